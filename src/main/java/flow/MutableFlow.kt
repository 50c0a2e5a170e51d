/*
 * Both a flow and a collector, with an added close operation.
 */
package flow

interface MutableFlow<T: Any> : Flow<T>, FlowCollector<T> {

    fun close()
}
