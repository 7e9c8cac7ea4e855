package db.coroutines

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.Channel

/**
 * Room's invalidation observer of a query flow: any change to one of the tables sends a trigger,
 * so produceRoomFlow runs the query again.
 */
internal class TableObserver(
  tableNames: Array<String>,
  private val trigger: Channel<Unit>,
) : InvalidationTracker.Observer(tableNames) {
  override fun onInvalidated(tables: Set<String>) {
      trigger.trySend(Unit)
  }
}
