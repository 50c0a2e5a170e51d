/*
 * Drives the update check for configApp. createWork builds a one-item flow of the current time, a
 * CallbackDispatcher filter, FailureListener and then a ConsumerListener. fetchConfig starts the
 * fetch, whose listeners record the outcome in the same configApp.
 */
package fenrobex

import android.content.Context
import app.base.CallbackDispatcher
import app.listeners.ConsumerListener
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import io.reactivex.Flowable
import app.di.ConfigApp

class SyncFirebaseConfig(@JvmField val context: Context, val configApp: ConfigApp) : BackgroundTask<Unit>() {
    override fun createWork(params: Unit): Flowable<*> {
        // just captures the time when createWork runs, not when the flow is subscribed.
        val start = Flowable.just(System.currentTimeMillis())
        // Starts from the current time, which CallbackDispatcher kind 2 receives first.
        val checked = start.filter(CallbackDispatcher(this, 2))
        val failureListener = FailureListener(this)
        // Placed before the ConsumerListener, so fetched is already false when the next step sees
        // the item.
        val handled = checked.doOnNext(failureListener)
        return handled.doOnNext(ConsumerListener(this, 7))
    }

    // Fetches and activates the remote config, then hands the result to the listeners.
    fun fetchConfig(isManual: Int) {
        // Looked up fresh on each call rather than cached in this task.
        val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()
        // Failures go only to FailureListener; SuccessListener receives isManual unchanged.
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener(SuccessListener(isManual, this, remoteConfig, 0))
            .addOnFailureListener(FailureListener(this))
    }
}
