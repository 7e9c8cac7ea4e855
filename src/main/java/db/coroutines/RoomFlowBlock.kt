package db.coroutines

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

/**
 * The flow block of a Room query flow (CoroutinesRoom.createFlow): collected, it runs the
 * callable once and again after each change to the tables, emitting every result. Callers wrap
 * it in a Flow (kotlinx.coroutines' flow). The continuation argument is unused; callers pass null.
 */
class RoomFlowStarter(
  private val database: RoomDatabase,
  private val tableNames: Array<String>,
  private val callable: Callable<*>,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(collector: FlowCollector<Any?>) {
      startRoomFlow(collector, database, tableNames, callable as Callable<Any?>)
  }
}
