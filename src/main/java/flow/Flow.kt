/*
 * A source that pushes values to a collector, which may be null.
 */
package flow

interface Flow<out T : Any> {
    suspend fun collect(collector: FlowCollector<T>?)
}
