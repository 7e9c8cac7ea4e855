package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

// Emits the transformed value to the given collector
class TransformEmitter(
    val transform: suspend (Any?) -> Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * If transform throws, nothing is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(transform(value))
    }
}
