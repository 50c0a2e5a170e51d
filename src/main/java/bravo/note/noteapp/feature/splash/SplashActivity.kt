/*
 * Splash screen that shows either a first-run view or a returning-user view, then routes to the
 * lock screen or the main screen once the needed permissions are held. Returning users trigger a
 * two-second timer that checks permission. A permission result with request code 1 then checks
 * overlay permission, and an activity result with code 2 continues after overlay permission. Every
 * path that navigates reads prefs.isLock, opens the lock screen when it is true and the main
 * screen otherwise, and then finishes the splash so it is not left on the back stack.
 */
package bravo.note.noteapp.feature.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import fenrobex.SyncFirebaseConfig
import base.BaseActivity
import base.OverlayPermissionCallback
import bravo.note.noteapp.common.widget.LsTextView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.note.inote.noteos.noteiphone.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.di.ConfigApp
import app.di.Navigator
import app.dialog.ClickListener
import app.dialog.ScreenClickHandler
import app.helpers.ContextUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import permissions.PermissionManager

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {


    companion object {
        const val NO_FLAGS: Int = 0
    }

    @Inject
    lateinit var navigator: Navigator


    @Inject
    lateinit var syncFirebaseConfig: SyncFirebaseConfig


    private var appOpenAd: AppOpenAd? = null

    @Inject
    lateinit var configApp: ConfigApp

    private var adShown = false


    @Inject
    lateinit var permissionManager: PermissionManager


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 continues only when overlay permission is held. If the other permission is still
        // missing, it is requested again instead of navigating.
        if (requestCode == 2 && permissionManager.hasOverlayPermission()) {
            if (!permissionManager.hasPermission()) {
                permissionManager.requestPermission(this)
            } else {
                val isLock = prefs.isLock.get()

                if (isLock) {
                    navigator.showLockScreen()
                } else {
                    navigator.showMain()
                }
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        // The config sync starts before any routing decision, so it runs for both new and
        // returning users.
        syncFirebaseConfig.subscribeWork(Unit)

        findViewById<TextView>(R.id.tv_terms).paintFlags =
            findViewById<TextView>(R.id.tv_terms).paintFlags or Paint.UNDERLINE_TEXT_FLAG


        // if first time
        findViewById<View>(R.id.viewFirst).visibility =
            if (prefs.isFirstTime.get()) View.VISIBLE else View.GONE

        // if not first time
        findViewById<View>(R.id.viewSecond).visibility =
            if (prefs.isFirstTime.get()) View.GONE else View.VISIBLE

        // Only returning users route automatically. First-time users get no timer and stay on this
        // screen until one of the click handlers set below acts.
        if (!prefs.isFirstTime.get()) {
            Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable<Long>(
                        AndroidLifecycleScopeProvider.from(
                            this
                        )
                    )
                )
                .subscribe {
                    if (!permissionManager.hasPermission()) {
                        permissionManager.requestPermission(this)
                    } else {
                        val isLock = prefs.isLock.get()

                        if (isLock) {
                            navigator.showLockScreen()
                        } else {
                            navigator.showMain()
                        }
                        finish()
                    }
                }

        }

        findViewById<LsTextView>(R.id.textContinue).setOnClickListener(ScreenClickHandler(this, 5))
        findViewById<TextView>(R.id.tv_terms).setOnClickListener(ClickListener(this, 11))


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // If permission is still missing after a code-1 result, nothing happens and the user stays
        // on the splash.
        if (requestCode == 1) {
            if (permissionManager.hasPermission()) {
                // On API 23 and later without overlay permission, control goes to
                // OverlayPermissionCallback instead of navigating. Below API 23, or when overlays
                // are already allowed, routing happens at once.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M &&
                    !Settings.canDrawOverlays(this)
                ) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        ContextUtils.safeCall(
                            true,
                            OverlayPermissionCallback(this)
                        )
                    }
                } else {
                    val isLock = prefs.isLock.get()

                    if (isLock) {
                        navigator.showLockScreen()
                    } else {
                        navigator.showMain()
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Back closes the splash without routing anywhere, even during the two-second wait.
     */
    override fun onBackPressed() {
        finish()
    }
}
