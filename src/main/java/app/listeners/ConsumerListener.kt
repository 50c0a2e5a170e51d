/*
 * Every accepted item, null included, triggers fetchConfig(0) on target, which must be a
 * SyncFirebaseConfig or the cast throws.
 */
package app.listeners

import fenrobex.SyncFirebaseConfig
import io.reactivex.functions.Consumer

/**
 * Consumer that starts the remote-config fetch for a SyncFirebaseConfig; kind 7 is the only kind the
 * app builds.
 */
class ConsumerListener(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(item: Any?) {
        (target as SyncFirebaseConfig).fetchConfig(0)
    }
}
