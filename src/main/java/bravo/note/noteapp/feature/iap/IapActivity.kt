/*
 * A purchase screen that strikes through the old price, builds an IapListener for the single
 * product id "buyweekend", and posts a runnable to run 500 ms after creation. On resume and
 * destroy it forwards the lifecycle to the listener's client.
 */
package bravo.note.noteapp.feature.iap

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.d_2
import billing.BillingActivity
import billing.BillingStateListener
import bravo.note.noteapp.common.widget.LsTextView
import com.note.inote.noteos.noteiphone.R
import purchase.PurchaseClient
import settings.AppSettings
import store.IapListener

class IapActivity : BillingActivity() {
  @JvmField
  var billingHelper: IapListener? = null

  lateinit var prefs: AppSettings

  val productIds: List<String> by lazy { listOf("buyweekend") }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_iap)
    findViewById<LsTextView>(R.id.oldPrice).apply {
      paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
    billingHelper = IapListener(this, productIds, BillingStateListener(this))
    Handler().postDelayed(d_2(this, 4), 500)
  }

  public override fun onDestroy() {
    val helper = billingHelper
    // The field is copied to a local so the null check still holds for the call; client must be a
    // PurchaseClient or the cast throws.
    if (helper != null) (helper.client as PurchaseClient).destroy()
    super.onDestroy()
  }

  override fun onResume() {
    val helper = billingHelper
    if (helper != null) (helper.client as PurchaseClient).resume()
    super.onResume()
  }

  override fun onBackPressed() {
    finish()
  }
}
