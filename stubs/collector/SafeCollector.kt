// Stand-in for kotlinx.coroutines internals (under the obfuscated names the tree's channel copy uses): the collector that checks a flow's context; it hands values on.
package collector

import flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class SafeCollector<T>(private val collector: FlowCollector<T>?, val collectContext: CoroutineContext) : FlowCollector<T> {
    /**
     * Hands the value on with no context check, where kotlinx's SafeCollector throws if emit runs
     * in another context.
     */
    override suspend fun emit(value: T) {
        collector?.emit(value)
    }

    fun releaseIntercepted() {
    }
}
