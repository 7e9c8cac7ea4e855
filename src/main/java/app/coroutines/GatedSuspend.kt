/*
 * Adapts a suspending transform to a flow collector in one of two modes, chosen by the
 * constructor. In kind 0, values are dropped while the transform returns true for them. The first
 * value that gets false sets the shared boolean ref and is forwarded, and every later value then
 * goes straight to the action collector. In kind 1, each value is passed to the action collector
 * inside the stored coroutine context.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class GatedSuspend : FlowCollector<Any?> {
    val kind: Int
    val gate: Any?
    val action: Any?
    val transform: Function2<Any?, Continuation<Any?>, Any?>

    constructor(
        gate: Ref.BooleanRef,
        action: FlowCollector<Any?>,
        transform: Function2<Any?, Continuation<Any?>, Any?>
    ) {
        this.kind = 0
        this.gate = gate
        this.action = action
        this.transform = transform
    }

    /**
     * Kind 1 keeps the context in gate; emit runs transform, which emits to action, in that context.
     */
    constructor(action: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 1
        this.gate = context
        this.action = action
        val emitRef: suspend (Any?) -> Unit = { action.emit(it) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        this.transform = emitRef as Function2<Any?, Continuation<Any?>, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val matched = gate as Ref.BooleanRef
            // Once the predicate has failed, every value passes straight through
            if (matched.element) {
                (action as FlowCollector<Any?>).emit(value)
                return
            }
            // The transform is invoked with this continuation directly, so it may either return a
            // result or suspend, and its result must be a Boolean or the cast throws.
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(value, it) }
            if (!(result as Boolean)) {
                matched.element = true
                (action as FlowCollector<Any?>).emit(value)
            }
        } else {
            withContext(gate as CoroutineContext) {
                suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(value, it) }
            }
        }
    }
}
