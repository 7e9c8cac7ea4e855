package data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.TranslationEntry;

/**
 * Room's DAO for TranslationEntry rows of trans_history_table, in the shape Room generates. The
 * callers run its statements themselves inside their own transactions: InsertHistoryJob inserts
 * through insertionAdapter, DeleteConversationJob deletes one row by id through
 * deleteStatementPool, and HistoryQuery reads rows through roomDb.
 */
public class TransHistoryDao {
    public final RoomDatabase roomDb;
    public final EntityInsertionAdapter<TranslationEntry> insertionAdapter;
    public final SharedSQLiteStatement deleteStatementPool;

    public TransHistoryDao(RoomDatabase roomDb) {
        this.roomDb = roomDb;
        this.insertionAdapter = new EntityInsertionAdapter<TranslationEntry>(roomDb) {
            @Override
            protected String createQuery() {
                // An id of 0 (an entry not read from the table) is stored as NULL, so SQLite
                // assigns the next id.
                return "INSERT OR REPLACE INTO `trans_history_table` (`id`,`source_lang`,`source_lang_country`,`source_text`,`source_code`,`source_can_speak`,`source_flag`,`translate_lang`,`translate_lang_country`,`translate_text`,`translate_native`,`translate_code`,`translate_can_speak`,`translate_flag`,`date_time`,`conversation_id`,`from_source`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TranslationEntry entity) {
                statement.bindLong(1, entity.id);
                statement.bindString(2, entity.sourceLang);
                statement.bindString(3, entity.sourceLangCountry);
                statement.bindString(4, entity.sourceText);
                statement.bindString(5, entity.sourceCode);
                statement.bindLong(6, entity.sourceCanSpeak ? 1 : 0);
                statement.bindString(7, entity.sourceFlagResName);
                statement.bindString(8, entity.translateLang);
                statement.bindString(9, entity.translateLangCountry);
                statement.bindString(10, entity.translateText);
                statement.bindString(11, entity.translateNative);
                statement.bindString(12, entity.translateCode);
                statement.bindLong(13, entity.translateCanSpeak ? 1 : 0);
                statement.bindString(14, entity.translateFlagResName);
                statement.bindString(15, entity.dateTime);
                statement.bindString(16, entity.conversationId);
                statement.bindLong(17, entity.fromSource ? 1 : 0);
                statement.bindLong(18, entity.type);
            }
        };
        this.deleteStatementPool = new SharedSQLiteStatement(roomDb) {
            @Override
            protected String createQuery() {
                return "DELETE FROM trans_history_table WHERE id = ?";
            }
        };
    }

    /**
     * The database the statements run on; Kotlin callers read it as the database property.
     */
    public final RoomDatabase getDatabase() {
        return roomDb;
    }
}
