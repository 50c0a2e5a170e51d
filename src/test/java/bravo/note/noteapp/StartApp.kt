/*
 * Runs one linear walk through the app's screens with no assertions, so its only result is the
 * console log.
 */
package bravo.note.noteapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bravo.note.noteapp.feature.splash.SplashActivity
import com.note.inote.noteos.noteiphone.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.Device

/**
 * The README's start command: starts the app as a device would (App from the manifest, then the
 * launcher activity), lets the splash route on, and prints each screen it reaches with the texts
 * of its visible views. The user grants the permissions and overlay access the app asks for.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        Device.boot()
        val launcher = Device.app.packageManager.getLaunchIntentForPackage(Device.app.packageName)!!
        // Built from the package's launch intent, so the splash starts the way the launcher would
        // start it.
        var activity: Activity? = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        print(activity!!)
        val next = activity.findViewById<View>(R.id.textContinue)
        // The splash either shows Continue, which is tapped, or moves on by itself after a delay;
        // the printed line records which branch ran.
        if (next.isShown) {
            println("(taps Continue)")
            next.performClick()
        } else {
            println("(waits for the splash timer)")
            // Real time passes before the main looper is idled, so the splash's timed step is due
            // when the looper runs.
            Thread.sleep(2200)
            ShadowLooper.idleMainLooper()
        }
        activity = Device.next()
        // Keeps printing screens until Device.next returns null.
        while (activity != null) {
            print(activity)
            activity = Device.next()
        }
    }

    private fun print(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        fun walk(view: View) {
            // A hidden view ends the walk for its whole subtree, and blank texts are not printed.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
    }
}
