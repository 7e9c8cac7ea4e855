package data;

import androidx.room.RoomDatabase;

/**
 * The DAO that TransDatabase.multiHistoryDao() hands out and the history view model holds. Its
 * callers (InsertHistoryJob, DeleteConversationJob, HistoryQuery) store and read TranslationEntry
 * rows of trans_history_table, conversation lines (type 1) among them, so it is TransHistoryDao
 * under its own accessor.
 */
public final class MultiHistoryDao extends TransHistoryDao {

    public MultiHistoryDao(RoomDatabase roomDb) {
        super(roomDb);
    }
}
