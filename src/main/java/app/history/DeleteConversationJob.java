/*
 * Coroutine body that runs the DAO's shared delete statement inside a Room transaction, with a
 * conversation id bound as its only parameter. invoke builds a fresh copy through create and runs
 * it at once. invokeSuspend does blocking work without ever suspending, so it has to run off the
 * main thread.
 */
package app.history;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;


import kotlinx.coroutines.CoroutineScope;

import data.TransHistoryDao;

public final class DeleteConversationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long conversationId;
    public final HistoryViewModel viewModel;

    public DeleteConversationJob(HistoryViewModel historyViewModel, long conversationId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = historyViewModel;
        this.conversationId = conversationId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteConversationJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteConversationJob(this.viewModel, this.conversationId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TransHistoryDao historyDao = this.viewModel.database;
        RoomDatabase roomDb = historyDao.roomDb;
        // Room throws here when called on the main thread unless the database allows main-thread
        // queries.
        roomDb.assertNotMainThread();
        SharedSQLiteStatement deleteStatement = historyDao.deleteStatementPool;
        // The statement comes from a pool shared by the DAO, so it is released in the outer
        // finally even if beginTransaction throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, this.conversationId);
        try {
            roomDb.beginTransaction();
            try {
                // setTransactionSuccessful comes after the delete, so an exception from the delete
                // makes endTransaction roll back.
                statement.executeUpdateDelete();
                roomDb.setTransactionSuccessful();
            } finally {
                roomDb.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
