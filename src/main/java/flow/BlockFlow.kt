/*
 * Wraps a suspend block as a flow; collecting runs it through a SafeCollector.
 */
package flow

class BlockFlow<out T: Any>(val block: suspend FlowCollector<T>?.() -> Unit) : AbstractFlow<T>()
