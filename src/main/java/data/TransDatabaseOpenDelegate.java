/*
 * Room's open helper calls this delegate to create, drop and validate the two history tables and
 * to pass create and open events to TransDatabase_Impl. Both tables share one 18-column layout.
 * createAllTables writes that layout as SQL, and expectedTable builds the same layout as
 * TableInfo. onValidateSchema compares each table in the file with expectedTable. The SQL and
 * expectedTable must therefore change together, or an existing file fails validation.
 */
package data;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.soldelor.translate.languagetranslator.languages.data.database.TransDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's open delegate for TransDatabase (schema version 1): creates trans_history_table and
 * multi_history_table with the columns that HistoryQuery reads and TranslationEntry holds, and
 * checks an existing file against them.
 */
public final class TransDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Every name here is created, dropped and validated with the same columns.
     */
    private static final String[] TABLES = {"trans_history_table", "multi_history_table"};

    private final TransDatabase_Impl database;

    public TransDatabaseOpenDelegate(TransDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF NOT EXISTS makes the statement a no-op on a table that already exists. The column
            // types, NOT NULL marks and the auto-increment key here must match expectedTable, or
            // validation reports the table as changed.
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_lang` TEXT NOT NULL, `source_lang_country` TEXT NOT NULL, `source_text` TEXT NOT NULL, `source_code` TEXT NOT NULL, `source_can_speak` INTEGER NOT NULL, `source_flag` TEXT NOT NULL, `translate_lang` TEXT NOT NULL, `translate_lang_country` TEXT NOT NULL, `translate_text` TEXT NOT NULL, `translate_native` TEXT NOT NULL, `translate_code` TEXT NOT NULL, `translate_can_speak` INTEGER NOT NULL, `translate_flag` TEXT NOT NULL, `date_time` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `from_source` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF EXISTS keeps dropping a missing table from failing.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // The create event goes to TransDatabase_Impl with the new database.
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The loop stops at the first table that differs. The message names that table and the
        // TranslationEntry entity and shows both descriptions.
        for (String table : TABLES) {
            TableInfo expected = expectedTable(table);
            TableInfo existing = TableInfo.read(db, table);
            // The expected table has no foreign keys and no indices, so any that exist on the
            // file's table also count as a mismatch.
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, table + "(app.history.TranslationEntry).\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * The table as createAllTables makes it: id the auto-generated key, the flags as integers,
     * every other column non-null text.
     */
    private static TableInfo expectedTable(String table) {
        // The map holds 18 entries: id, 13 text columns and 4 integer columns.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(18);
        // Primary key position 1 marks id as the only key column; the other columns pass 0,
        // meaning they are not part of the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        String[] textColumns = {"source_lang", "source_lang_country", "source_text", "source_code", "source_flag", "translate_lang", "translate_lang_country", "translate_text", "translate_native", "translate_code", "translate_flag", "date_time", "conversation_id"};
        for (String name : textColumns) {
            columns.put(name, new TableInfo.Column(name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // Booleans are stored as 0 or 1 and type as a number, so these four columns have INTEGER
        // affinity.
        String[] integerColumns = {"source_can_speak", "translate_can_speak", "from_source", "type"};
        for (String name : integerColumns) {
            columns.put(name, new TableInfo.Column(name, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo(table, columns, new HashSet<>(0), new HashSet<>(0));
    }
}
