package flow

import collector.SafeCollector
import kotlin.coroutines.coroutineContext

abstract class AbstractFlow<out T: Any> : Flow<T> {

    final override suspend fun collect(collector: FlowCollector<T>?) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // the only concrete flow is BlockFlow, so its block runs directly
            (this as BlockFlow<T>).block(safeCollector)
        } finally {
            // Runs even when the block throws, so the intercepted state is always released.
            safeCollector.releaseIntercepted()
        }
    }
}
