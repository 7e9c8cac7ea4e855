/*
 * Runs a prepared Room query and copies every row of its cursor into a list of TranslationEntry
 * objects, in the order the SQL returns them. Both branches of call are identical: they map the
 * same 18 columns to the same constructor arguments, so a schema change must be made in each. The
 * statement belongs to this object. call reads it without releasing it, so call can run repeatedly
 * with the same bound arguments; only finalize hands it back to Room's pool.
 */
package app.history;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import data.TransHistoryDao;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HistoryQuery implements Callable {
    /**
     * Chooses a branch in call and finalize: 0 picks the first, any other value the second, and
     * both do the same work.
     */
    public final int variant;
    /**
     * Query whose parameters are bound before construction; it stays reserved until finalize
     * releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * DAO whose roomDb runs the query.
     */
    public final TransHistoryDao database;

    public HistoryQuery(TransHistoryDao historyDao, RoomSQLiteQuery roomStatement, int variant) {
        this.variant = variant;
        this.database = historyDao;
        this.statement = roomStatement;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                // Passing false tells Room not to copy the cursor into memory, and the null
                // cancellation signal means this call cannot be cancelled.
                Cursor query = DBUtil.query(this.database.roomDb, this.statement, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the result has no column of
                    // that name, so a query selecting fewer columns than these fails before any
                    // row is read.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int sourceLangColumn = CursorUtil.getColumnIndexOrThrow(query, "source_lang");
                    int sourceLangCountryColumn = CursorUtil.getColumnIndexOrThrow(query, "source_lang_country");
                    int sourceTextColumn = CursorUtil.getColumnIndexOrThrow(query, "source_text");
                    int sourceCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "source_code");
                    int sourceCanSpeakColumn = CursorUtil.getColumnIndexOrThrow(query, "source_can_speak");
                    int sourceFlagColumn = CursorUtil.getColumnIndexOrThrow(query, "source_flag");
                    int translateLangColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_lang");
                    int translateLangCountryColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_lang_country");
                    int translateTextColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_text");
                    int translateNativeColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_native");
                    int translateCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_code");
                    int translateCanSpeakColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_can_speak");
                    int translateFlagColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_flag");
                    int dateTimeColumn = CursorUtil.getColumnIndexOrThrow(query, "date_time");
                    int conversationIdColumn = CursorUtil.getColumnIndexOrThrow(query, "conversation_id");
                    int fromSourceColumn = CursorUtil.getColumnIndexOrThrow(query, "from_source");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // Sized to the row count; an empty result returns an empty list, never null.
                    ArrayList entries = new ArrayList(query.getCount());
                    // The cursor starts before the first row, so each row is visited once and an
                    // empty cursor skips the loop.
                    while (query.moveToNext()) {
                        long id = query.getLong(idColumn);
                        // getString gives null for an SQL NULL, and TranslationEntry takes it
                        // without any check.
                        String sourceLang = query.getString(sourceLangColumn);
                        String sourceLangCountry = query.getString(sourceLangCountryColumn);
                        String sourceText = query.getString(sourceTextColumn);
                        String sourceCode = query.getString(sourceCodeColumn);
                        // Booleans are stored as integers: 0 reads as false and any other value,
                        // for example 1 or 2, as true.
                        boolean sourceCanSpeak = query.getInt(sourceCanSpeakColumn) != 0;
                        String sourceFlag = query.getString(sourceFlagColumn);
                        String translateLang = query.getString(translateLangColumn);
                        String translateLangCountry = query.getString(translateLangCountryColumn);
                        String translateText = query.getString(translateTextColumn);
                        String translateNative = query.getString(translateNativeColumn);
                        String translateCode = query.getString(translateCodeColumn);
                        boolean translateCanSpeak = query.getInt(translateCanSpeakColumn) != 0;
                        String translateFlag = query.getString(translateFlagColumn);
                        String dateTime = query.getString(dateTimeColumn);
                        // conversation_id is read as text, which matches the String that
                        // ActionHandler binds.
                        String conversationId = query.getString(conversationIdColumn);
                        boolean fromSource = query.getInt(fromSourceColumn) != 0;
                        int type = query.getInt(typeColumn);
                        // Argument order follows the long constructor: id first, then the fields
                        // in the same order as the columns above.
                        entries.add(new TranslationEntry(id, sourceLang, sourceLangCountry, sourceText, sourceCode, sourceCanSpeak, sourceFlag, translateLang, translateLangCountry, translateText, translateNative, translateCode, translateCanSpeak, translateFlag, dateTime, conversationId, fromSource, type));
                    }
                    return entries;
                } finally {
                    // The cursor is closed even when a column lookup or a row read throws.
                    query.close();
                }
            }
            default: {
                // Same mapping as case 0; keep the two in step when columns change.
                Cursor query = DBUtil.query(this.database.roomDb, this.statement, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int sourceLangColumn = CursorUtil.getColumnIndexOrThrow(query, "source_lang");
                    int sourceLangCountryColumn = CursorUtil.getColumnIndexOrThrow(query, "source_lang_country");
                    int sourceTextColumn = CursorUtil.getColumnIndexOrThrow(query, "source_text");
                    int sourceCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "source_code");
                    int sourceCanSpeakColumn = CursorUtil.getColumnIndexOrThrow(query, "source_can_speak");
                    int sourceFlagColumn = CursorUtil.getColumnIndexOrThrow(query, "source_flag");
                    int translateLangColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_lang");
                    int translateLangCountryColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_lang_country");
                    int translateTextColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_text");
                    int translateNativeColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_native");
                    int translateCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_code");
                    int translateCanSpeakColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_can_speak");
                    int translateFlagColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_flag");
                    int dateTimeColumn = CursorUtil.getColumnIndexOrThrow(query, "date_time");
                    int conversationIdColumn = CursorUtil.getColumnIndexOrThrow(query, "conversation_id");
                    int fromSourceColumn = CursorUtil.getColumnIndexOrThrow(query, "from_source");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // As in case 0, an empty result yields an empty list sized zero.
                    ArrayList entries = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long id = query.getLong(idColumn);
                        String sourceLang = query.getString(sourceLangColumn);
                        String sourceLangCountry = query.getString(sourceLangCountryColumn);
                        String sourceText = query.getString(sourceTextColumn);
                        String sourceCode = query.getString(sourceCodeColumn);
                        // Non-zero integers read as true, zero as false.
                        boolean sourceCanSpeak = query.getInt(sourceCanSpeakColumn) != 0;
                        String sourceFlag = query.getString(sourceFlagColumn);
                        String translateLang = query.getString(translateLangColumn);
                        String translateLangCountry = query.getString(translateLangCountryColumn);
                        String translateText = query.getString(translateTextColumn);
                        String translateNative = query.getString(translateNativeColumn);
                        String translateCode = query.getString(translateCodeColumn);
                        boolean translateCanSpeak = query.getInt(translateCanSpeakColumn) != 0;
                        String translateFlag = query.getString(translateFlagColumn);
                        String dateTime = query.getString(dateTimeColumn);
                        String conversationId = query.getString(conversationIdColumn);
                        boolean fromSource = query.getInt(fromSourceColumn) != 0;
                        int type = query.getInt(typeColumn);
                        entries.add(new TranslationEntry(id, sourceLang, sourceLangCountry, sourceText, sourceCode, sourceCanSpeak, sourceFlag, translateLang, translateLangCountry, translateText, translateNative, translateCode, translateCanSpeak, translateFlag, dateTime, conversationId, fromSource, type));
                    }
                    return entries;
                } finally {
                    // Closing in finally frees the cursor on both normal return and exception.
                    query.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the statement. finalize runs only when the garbage collector
        // reclaims this object, so the statement stays reserved until then.
        switch (this.variant) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
