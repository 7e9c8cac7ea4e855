/*
 * coroutineScope makes the launched producer a child of this call, which returns only after it
 * ends and cancels it if collection is cancelled.
 */
package db.coroutines

import androidx.room.RoomDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

internal suspend fun startRoomFlow(
  flowCollector: FlowCollector<Any?>,
  database: RoomDatabase,
  tableNames: Array<String>,
  callable: Callable<Any?>,
  ) = coroutineScope {
  db.coroutines.createRoomFlow(this, database, flowCollector, tableNames, callable)
}
