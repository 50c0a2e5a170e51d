/*
 * Checks the pro screen's entry points, its price labels and how a purchase result sets the
 * upgraded preference. Each test boots the device first, and afterwards the billing client's
 * purchases are cleared. proScreen() takes the activity the app has just started and advances the
 * main looper 500 ms. buy() builds the screen directly, waits the same 500 ms, sets the purchase
 * the billing client returns next, and then taps Buy now. The result is read back from preferences
 * and, for the mail test, from the intent the settings screen starts.
 */
package bravo.note.noteapp.feature.iap

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bravo.note.noteapp.feature.main.MainActivity
import bravo.note.noteapp.feature.setting.SettingActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.note.inote.noteos.noteiphone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testing.Device
import java.util.concurrent.TimeUnit

/** The pro screen against the Play Billing stand-in, which holds no purchase unless a test makes one. */
@RunWith(RobolectricTestRunner::class)
class IapActivityTest {

    @Before
    fun boot() = Device.boot()

    /** The store forgets the purchases made here. */
    @After
    fun emptyStore() = BillingClient.reset()

    /** The pro screen the app opened, once its store connection has started (500 ms later). */
    private fun proScreen(): IapActivity {
        // The cast is the check: if the app started anything other than the pro screen, it throws
        // a ClassCastException and fails the test.
        val activity = Device.next() as IapActivity
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return activity
    }

    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    private fun buy(purchase: Purchase?) {
        val activity = Robolectric.buildActivity(IapActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // Set after the 500 ms wait and just before the tap, so this is the purchase the buy click
        // meets; null means the flow returns no purchase.
        BillingClient.nextPurchase = purchase
        activity.findViewById<View>(R.id.buyNow).performClick()
    }

    @Test
    fun theMenuRowAndTheNoteSheetOpenTheProScreen() {
        Device.note("Shop")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both paths end in proScreen(), whose cast proves the pro screen opened: first from the
        // menu's pro row, then from the upgrade row of a note's long-press sheet.
        main.findViewById<View>(R.id.proVersion).performClick()
        proScreen()

        val list = main.findViewById<RecyclerView>(R.id.notes)
        Device.until { list.getChildAt(0) }.performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_update_pro).performClick()
        proScreen()
    }

    @Test
    fun theScreenShowsTheStoresPricePerWeek() {
        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK, and then
        // picked up through proScreen().
        Device.app.startActivity(Intent(Device.app, IapActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val activity = proScreen()

        // The new price is the store's price followed by "per week"; the old price is struck
        // through, which is checked by its paint flag bit.
        assertEquals("1.99 USD per week", activity.findViewById<TextView>(R.id.newPrice).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.oldPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }

    @Test
    fun buyingWithoutAPurchaseLeavesTheAppNotPro() {
        buy(null)

        assertFalse(Device.prefs.isUpgraded.get())
    }

    @Test
    fun aPurchaseOfTheProProductMakesTheAppProAndTheSupportMailSaysSo() {
        buy(Purchase(listOf("buyweekend"), "token"))

        assertTrue(Device.prefs.isUpgraded.get())
        // The feedback row in settings starts a mail intent whose text ends with the upgraded
        // state, so the purchase reaches the support mail.
        settings().findViewById<View>(R.id.feedback).performClick()
        val mail = shadowOf(Device.app).nextStartedActivity
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Upgraded: true"))
    }

    @Test
    fun aPurchaseOfAnotherProductLeavesTheAppNotPro() {
        // Only the product id differs from the previous test, so a purchase upgrades the app only
        // when its product matches.
        buy(Purchase(listOf("other"), "token"))

        assertFalse(Device.prefs.isUpgraded.get())
    }
}
