/*
 * Builds a Room query flow over trans_history_table, newest id first. The flow is collected only
 * while the fragment's view lifecycle is at least started, and each emission goes to
 * NativeAdLoadContinuation with the binding, fragment and adapter. The class wraps this function
 * as the block that the fragment launches.
 */
package app.translate.ui

import androidx.lifecycle.flowWithLifecycle
import androidx.room.RoomSQLiteQuery
import app.history.HistoryQuery
import app.ui.binding.ListItemBinding
import app.ui.spinner.ItemAdapter
import db.coroutines.RoomFlowStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

suspend fun TransHistoryLoader(binding: ListItemBinding, fragment: ItemListFragment, adapter: ItemAdapter) {

    val sqlQuery = "Select * FROM trans_history_table ORDER BY id DESC"

    val historyDao = fragment.viewModel.database

    // The query has no bind arguments, so it is acquired with a count of 0.
    val sql = RoomSQLiteQuery.acquire(sqlQuery, 0)
    val tableName = arrayOf("trans_history_table")

    val coroutinesRoom = RoomFlowStarter(
        historyDao.database,
        tableName, HistoryQuery(historyDao, sql,1), null
    )
    val lifecycleOwner = fragment.viewLifecycleOwner
    // collectLatest cancels the handler that is still running when a newer emission arrives.
    // flowWithLifecycle stops collection when the view drops below started and restarts it when
    // the view is started again.
    flow(coroutinesRoom).flowWithLifecycle(
        lifecycleOwner.lifecycle
    ).collectLatest(NativeAdLoadContinuation(binding, fragment, adapter, null) as suspend (Any?) -> Unit)
}

/**
 * The coroutine block that ItemListFragment launches on its view's lifecycle scope: it runs
 * TransHistoryLoader above. The continuation argument is unused; the caller passes null.
 */
class TransHistoryLoader(
    private val binding: ListItemBinding,
    private val fragment: ItemListFragment,
    private val adapter: ItemAdapter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TransHistoryLoader(binding, fragment, adapter)
    }
}
