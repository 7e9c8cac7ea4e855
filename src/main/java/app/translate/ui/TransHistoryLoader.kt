package app.translate.ui

import androidx.lifecycle.i0_2
import app.ads.AdCompletionCallback
import app.history.HistoryQuery
import app.ui.binding.ListItemBinding
import app.ui.spinner.SpinnerAdapter
import kotlinx.coroutines.flow.collectLatest

suspend fun TransHistoryLoader(binding: ListItemBinding, spinnerActivity: ItemListFragment, adapter: SpinnerAdapter) {

    // Newest entries come first, since higher ids are listed before lower ones.
    val sqlQuery = "Select * FROM trans_history_table ORDER BY id DESC"

    val room = spinnerActivity.viewModel.historyDao

    val sql = d1.s_2.d(0, sqlQuery)
    val tableName = arrayOf("trans_history_table")

    val coroutinesRoom = d1.e_2(
        room.database,
        tableName, HistoryQuery(room, sql,1), null
    )
    val lifecycleOwner = spinnerActivity.t()
    lifecycleOwner.c()
    // collectLatest cancels handling of an older emission once a newer list arrives.
    i0_2.f(
        AdCompletionCallback(coroutinesRoom, 11),
        lifecycleOwner.h0
    ).collectLatest(NativeAdLoadContinuation(binding, spinnerActivity, adapter))
}
