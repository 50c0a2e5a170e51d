package fenrobex

import android.content.Context
import app.base.CallbackDispatcher
import app.listeners.ConsumerListener
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import app.di.ConfigApp

class SyncFirebaseConfig(@JvmField val context: Context, val configApp: ConfigApp) : BackgroundTask<Unit>() {
    override fun createWork(params: Unit): qb.d_2<*> {
        val start = qb.d_2.a(System.currentTimeMillis())
        // Starts from the current time, which CallbackDispatcher kind 2 receives first.
        val checked = ac.c_2(start, CallbackDispatcher(this, 2))
        val failureListener = FailureListener(this)
        val onComplete = wb.a_2.c
        val handled = ac.b_2(checked, failureListener, onComplete)
        return ac.b_2(handled, ConsumerListener(this, 7), onComplete)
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
