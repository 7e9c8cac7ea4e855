package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The flow kind (11) of the merged AdCompletionCallback: the cold Flow that runs a flow block
 * (a db.coroutines.RoomFlowBlock) for each collector, as kotlinx.coroutines' flow { } does.
 */
class AdCompletionCallback(block: Any?, val kind: Int) : Flow<Any?> {
  @Suppress("UNCHECKED_CAST")
  private val flow: Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

  override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
