/*
 * Coroutine body that writes one TranslationEntry through the DAO's insertion adapter inside a
 * Room transaction. invoke copies the job through create with the same view model and entry, then
 * runs it at once without suspending, so it has to run off the main thread.
 */
package app.history;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import androidx.room.EntityInsertionAdapter;

import kotlinx.coroutines.CoroutineScope;

import data.TransHistoryDao;

public final class InsertHistoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationEntry item;
    public final HistoryViewModel viewModel;

    public InsertHistoryJob(HistoryViewModel historyViewModel, TranslationEntry translationEntry, Continuation continuation) {
        super(2, continuation);
        this.viewModel = historyViewModel;
        this.item = translationEntry;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InsertHistoryJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InsertHistoryJob(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TransHistoryDao historyDao = this.viewModel.database;
        TranslationEntry item = this.item;
        RoomDatabase roomDb = historyDao.roomDb;
        // Room throws here on the main thread unless the database allows main-thread queries.
        roomDb.assertNotMainThread();
        roomDb.beginTransaction();
        try {
            ((EntityInsertionAdapter) historyDao.insertionAdapter).insert(item);
            // The transaction is marked successful only after insert returns; if insert throws,
            // endTransaction rolls the write back.
            roomDb.setTransactionSuccessful();
        } finally {
            roomDb.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
