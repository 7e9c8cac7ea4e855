/*
 * Turns a Room query into a stream: a launched coroutine reruns the callable each time the
 * conflated trigger fires, passing results through a rendezvous channel the collector drains.
 */
package db.coroutines

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

internal suspend fun createRoomFlow(
  scope: CoroutineScope,
  database: RoomDatabase,
  flowCollector: FlowCollector<Any?>,
  tableNames: Array<String>,
  callable: Callable<Any?>,
) {
  val inTransaction = false
  val conflatedTrigger = Channel<Unit>(Channel.CONFLATED)
  // Priming the trigger makes the first result arrive without any table change; conflation
  // collapses triggers that pile up during a query into one rerun.
  val tracker = TableObserver(tableNames, conflatedTrigger).also {conflatedTrigger.trySend(Unit)}

  // Ensure query is still running before registering an observer on the invalidation tracker.
  scope.coroutineContext.ensureActive()

  val dispatcher = if (inTransaction) {
      database.backingFieldMap.getOrPut("TransactionDispatcher") { database.transactionExecutor.asCoroutineDispatcher() }
  } else {
      // getOrPut keeps one dispatcher per key in backingFieldMap, reused by later flows.
      database.backingFieldMap.getOrPut("QueryDispatcher") { database.queryExecutor.asCoroutineDispatcher() }
  } as CoroutineDispatcher
  // Rendezvous, so produceRoomFlow suspends on each send until the collector takes the result.
  val results = Channel<Any?>(Channel.RENDEZVOUS)
  scope.launch(dispatcher) {
      produceRoomFlow(database, tracker, conflatedTrigger, callable, results)
  }

  flowCollector.emitAll(results)
}
