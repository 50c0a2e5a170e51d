package app.listeners

import fenrobex.BackupScheduler
import io.reactivex.functions.Consumer

/**
 * Consumer that starts the remote-config fetch for a BackupScheduler; kind 7 is the only kind the
 * app builds.
 */
class ConsumerListener(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(item: Any?) {
        (target as BackupScheduler).fetchConfig(0)
    }
}
