/*
 * Plays two roles: the Rx consumer in the sync flow and the fetch failure callback. Both write
 * only to configApp.
 */
package fenrobex

import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.functions.Consumer

/**
 * A check of the remote config that has not succeeded: before the fetch it marks the config as not
 * fetched; a failed fetch reports it so, and the settings screen says to check the connection.
 */
class FailureListener(val syncConfig: SyncFirebaseConfig) : Consumer<Any?>, OnFailureListener {
    override fun accept(item: Any?) {
        syncConfig.configApp.fetched = false
    }

    override fun onFailure(e: Exception) {
        // Success passes true and an outdated result, while failure passes false for both.
        syncConfig.configApp.update(false, false)
    }
}
