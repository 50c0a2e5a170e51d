/*
 * Receives each value a flow emits, one suspend call per value.
 */
package flow

interface FlowCollector<in T> {

    suspend fun emit(value: T)
}
