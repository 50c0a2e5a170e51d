package app.listeners

import fenrobex.SyncFirebaseConfig

/**
 * Consumer that starts the remote-config fetch for a SyncFirebaseConfig; kind 7 is the only kind the
 * app builds.
 */
class ConsumerListener(val target: Any, val kind: Int) : ub.c_2<Any?> {
    override fun accept(item: Any?) {
        (target as SyncFirebaseConfig).fetchConfig(0)
    }
}
