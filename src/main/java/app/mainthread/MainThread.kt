package app.mainthread

import kotlinx.coroutines.android.asCoroutineDispatcher
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThread {

    // Dispatcher for the main looper, or null when it cannot be created
    private val mainDispatcher = runCatching {
        // Any failure while building the handler or dispatcher leaves mainDispatcher null instead
        // of failing initialisation of MainThread.
        createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates a handler with async support when possible.
     *
     * @param looper Looper for handler
     * @return Configured handler
     */
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 the static createAsync factory exists, so invoke takes a null receiver;
        // reflection errors here are not caught.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        // Below API 28 the (Looper, Callback, async) constructor is tried; only a missing
        // constructor falls back to a synchronous handler.
        return try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .newInstance(looper, null, true)
        } catch (_: NoSuchMethodException) {
            // Fallback to regular handler
            Handler(looper)
        }
    }
}
