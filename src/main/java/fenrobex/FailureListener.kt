package fenrobex

import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.functions.Consumer

/**
 * A check of the remote config that has not succeeded: before the fetch it marks the config as not
 * fetched; a failed fetch reports it so, and the settings screen says to check the connection.
 */
class FailureListener(val scheduler: BackupScheduler) : Consumer<Any?>, OnFailureListener {
    override fun accept(item: Any?) {
        scheduler.configApp.fetched = false
    }

    override fun onFailure(e: Exception) {
        scheduler.configApp.update(false, false)
    }
}
