/*
 * Wraps a downstream collector. Kind 0 forwards values, and if emitting throws it stores the
 * throwable in the shared object ref before rethrowing it. Other kinds read the string under the
 * VALUE key from each Preferences and emit it as a StoredValue.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import settings.PreferenceKeys
import settings.StoredValue

class SafeSuspend(
    val delegate: FlowCollector<Any?>,
    val state: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            try {
                delegate.emit(value)
            } catch (throwable: Throwable) {
                // Records the failure before passing it on
                (state as Ref.ObjectRef<Throwable?>).element = throwable
                throw throwable
            }
        } else {
            val preferences = value as Preferences
            // A missing key yields a StoredValue holding null.
            delegate.emit(StoredValue(preferences[PreferenceKeys.VALUE] as String?))
        }
    }
}
