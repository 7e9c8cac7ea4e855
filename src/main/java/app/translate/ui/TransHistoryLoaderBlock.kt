package app.translate.ui

import app.ui.binding.ListItemBinding
import app.ui.spinner.ItemAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that ItemListFragment launches on its view's lifecycle scope: it runs
 * TransHistoryLoader, which keeps the list in step with trans_history_table. The continuation
 * argument is unused; the caller passes null.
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
