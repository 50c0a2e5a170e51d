/*
 * Collector that rejects every value by throwing NullPointerException from emit.
 */
package flow

class NullCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        throw NullPointerException()
    }
}
