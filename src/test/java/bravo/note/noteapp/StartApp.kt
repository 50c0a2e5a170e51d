package bravo.note.noteapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bravo.note.noteapp.feature.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

/**
 * The README's start command: starts the app as a device would (App from the manifest, then the
 * launcher activity), lets the splash route on, and prints each screen it reaches with the texts
 * of its visible views. The user grants the permissions and overlay access the app asks for.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        ShadowSettings.setCanDrawOverlays(true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        print(activity)
        val next = activity.findViewById<View>(com.note.inote.noteos.noteiphone.R.id.textContinue)
        if (next.isShown) {
            println("(taps Continue)")
            next.performClick()
        } else {
            println("(waits for the splash timer)")
            Thread.sleep(2200)
        }
        ShadowLooper.idleMainLooper()
        var started = shadowOf(app).nextStartedActivity
        while (started != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(started.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, started).setup().get()
            print(activity)
            ShadowLooper.idleMainLooper()
            started = shadowOf(app).nextStartedActivity
        }
    }

    private fun print(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
    }
}
