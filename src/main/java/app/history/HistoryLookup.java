package app.history;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import data.TransHistoryDao;

/**
 * Kind 0: a conversation id to the live list of that conversation's entries, newest first (the
 * same query as ActionHandler kind 0, on Room's own flow).
 */
public final class HistoryLookup implements Function1 {
    public final int kind;
    public final HistoryViewModel owner;

    public HistoryLookup(HistoryViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String conversationId = (String) obj;
        Intrinsics.checkNotNull(conversationId);
        TransHistoryDao dao = owner.database;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * FROM trans_history_table WHERE conversation_id =? ORDER BY id DESC", 1);
        statement.bindString(1, conversationId);
        HistoryQuery query = new HistoryQuery(dao, statement, 0);
        return FlowLiveDataConversions.asLiveData(CoroutinesRoom.createFlow(dao.roomDb, false, new String[]{"trans_history_table"}, query));
    }
}
