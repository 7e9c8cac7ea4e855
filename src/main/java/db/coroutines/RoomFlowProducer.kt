package db.coroutines

import androidx.room.RoomDatabase
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.Callable

internal suspend fun produceRoomFlow(
  database: RoomDatabase,
  tracker: TableObserver,
  trigger: Channel<Unit>,
  callable: Callable<Any?>,
  emitter: Channel<Any?>,
) {
  // Registered before the first query runs; finally unregisters it on channel close, cancellation
  // or a failing query.
  database.invalidationTracker.addObserver(tracker)
  try {
      val lIter = trigger.iterator()
      while (lIter.hasNext()) {
          @Suppress("UNUSED_VARIABLE")
          val item = lIter.next()
          // Item is ignored, it is just used to trigger.
          // Run the query and send its result downstream.
          emitter.send(callable.call())
      }
  } finally {
      database.invalidationTracker.removeObserver(tracker)
  }
}
