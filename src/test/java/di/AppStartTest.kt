/*
 * Checks how the app starts and wires its graph under Robolectric: the Hilt application component
 * is made once and reused, a Timber debug tree is planted, screens and the text views they inflate
 * get the same instances the component hands out, settings live in the default shared preferences,
 * and the Navigator and PermissionManager follow what the user grants. The component is reached by
 * casting the application to Hilt's GeneratedComponentManager. The first and third tests don't
 * call Device.boot(), so they run without granted permissions.
 */
package di

import android.content.Intent
import android.preference.PreferenceManager
import app.di.ApplicationComponent
import app.di.Navigator
import bravo.note.noteapp.common.widget.LsTextView
import bravo.note.noteapp.feature.main.MainActivity
import bravo.note.noteapp.feature.note.NoteActivity
import com.note.inote.noteos.noteiphone.R
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import permissions.PermissionManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import settings.AppSettings
import testing.Device
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appPlantsItsTreeAndKeepsOneApplicationComponent() {
        // The application implements GeneratedComponentManager; a second call must give the very
        // same object, since a second component would mean a second set of scoped instances.
        val component = (Device.app as GeneratedComponentManager<*>).generatedComponent()
        assertTrue(component is ApplicationComponent)
        assertSame(component, (Device.app as GeneratedComponentManager<*>).generatedComponent())
        // forest() lists every planted tree; any() allows other trees next to the debug one.
        assertTrue(Timber.forest().any { it is Timber.DebugTree })
    }

    @Test
    fun screensGetTheirFieldsFromTheApplicationGraph() {
        Device.boot()
        // Built without an intent; Hilt fills the activity's fields while setup() runs its
        // onCreate.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // assertSame shows the DAO and settings are single shared instances, not rebuilt on each
        // request from the component.
        assertSame(Device.dao, main.noteDao)
        assertSame(Device.prefs, main.prefs)
        val component = (Device.app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        // The navigator provider gives the same object each time, so the screen and the graph
        // share one Navigator.
        assertSame(component.navigatorProvider.get(), main.navigator)
        // the text views the screen inflates are injected through the view component
        val label = main.findViewById<LsTextView>(R.id.tv_all_note)
        // The font helper reaches views too, and is the same instance the application component
        // gives.
        assertSame(component.fontHelperProvider.get(), label.fontHelper)
    }

    @Test
    fun settingsAreKeptInTheDefaultPreferences() {
        // Written through the app's own settings; a fresh AppSettings over the default preferences
        // must read them back, proving both use that one file.
        Device.prefs.themeMode.set(0)
        Device.prefs.isLock.set(true)
        val stored = PreferenceManager.getDefaultSharedPreferences(Device.app)
        val reread = AppSettings(RxSharedPreferences.create(stored), stored)
        assertEquals(0, reread.themeMode.get())
        assertTrue(reread.isLock.get())
        // isFirstTime was never written in this test, so its default of true comes back.
        assertTrue(reread.isFirstTime.get())
    }

    @Test
    fun navigatorOpensANoteAndPermissionsFollowWhatTheUserGrants() {
        // Built by hand, outside the graph; it starts NoteActivity from the application context,
        // which Android allows only with FLAG_ACTIVITY_NEW_TASK, hence the flag check.
        Navigator(Device.app, Device.prefs).openNote(7L)
        val opened = shadowOf(Device.app).nextStartedActivity
        assertEquals(NoteActivity::class.java.name, opened.component!!.className)
        // The id travels as the long extra NOTE_ID_EXTRA; 0 is only the fallback for a missing
        // extra, so reading 7 shows it was set.
        assertEquals(7L, opened.getLongExtra("NOTE_ID_EXTRA", 0L))
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val permissions = PermissionManager(Device.app)
        // Before any grant both checks are false; boot() grants the runtime permissions and
        // overlay access, and both must turn true on the same PermissionManager.
        ShadowSettings.setCanDrawOverlays(false)
        assertFalse(permissions.hasPermission())
        assertFalse(permissions.hasOverlayPermission())
        Device.boot()
        assertTrue(permissions.hasPermission())
        assertTrue(permissions.hasOverlayPermission())
    }
}
