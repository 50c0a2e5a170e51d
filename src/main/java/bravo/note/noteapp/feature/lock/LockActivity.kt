/*
 * A PIN lock screen shown before the main screen. When the lock setting is off, it navigates to
 * the main screen at once and closes. Otherwise it attaches listeners to the ten digit keys and to
 * the forgot and cancel buttons. onPinChanged receives the whole PIN typed so far, compares a
 * six-character entry with the stored password, and colors six dots to show progress.
 */
package bravo.note.noteapp.feature.lock

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import bravo.note.noteapp.common.widget.LsTextView
import com.note.inote.noteos.noteiphone.R
import lockscreen.LockBaseActivity
import lockscreen.PinDigitListenerA
import lockscreen.PinDigitListenerB
import lockscreen.PinDigitListenerC
import app.di.Navigator
import app.helpers.ContextUtils as ThemeUtils

class LockActivity : LockBaseActivity() {

  lateinit var navigator: Navigator

  /**
   * Lazy so the lookups run only after setContentView; the six dots map to PIN positions 0 to 5,
   * and a missing view is skipped by the null-safe calls below.
   */
  val circleViews: List<View?> by lazy { listOf<View?>(findViewById(R.id.circle1), findViewById(R.id.circle2),
        findViewById(R.id.circle3), findViewById(R.id.circle4), findViewById(R.id.circle5), findViewById(R.id.circle6))
  }

  var enteredPin: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_lock)
    if     (!prefs.isLock.get()) {
      navigator.showMain()
      finish()
    } else {
      findViewById<LsTextView>(R.id.text0).setOnClickListener(PinDigitListenerA(this, 0))
      findViewById<LsTextView>(R.id.text1).setOnClickListener(PinDigitListenerA(this, 1))
      findViewById<LsTextView>(R.id.text2).setOnClickListener(PinDigitListenerC(this, 1))
      findViewById<LsTextView>(R.id.text3).setOnClickListener(PinDigitListenerB(this, 1))
      findViewById<LsTextView>(R.id.text4).setOnClickListener(PinDigitListenerA(this, 2))
      findViewById<LsTextView>(R.id.text5).setOnClickListener(PinDigitListenerC(this, 2))
      findViewById<LsTextView>(R.id.text6).setOnClickListener(PinDigitListenerB(this, 2))
      findViewById<LsTextView>(R.id.text7).setOnClickListener(PinDigitListenerA(this, 3))
      findViewById<LsTextView>(R.id.text8).setOnClickListener(PinDigitListenerC(this, 3))
      findViewById<LsTextView>(R.id.text9).setOnClickListener(PinDigitListenerB(this, 3))
      findViewById<LsTextView>(R.id.forgot).setOnClickListener(PinDigitListenerC(this, 0))
      findViewById<LsTextView>(R.id.cancel).setOnClickListener(PinDigitListenerB(this, 0))
    }
  }

  override fun onBackPressed() {
    finish()
  }

  // A complete six-digit PIN either unlocks or resets the input; otherwise the dots show the progress.
  fun onPinChanged(pin: String) {
    // The PIN passed in replaces enteredPin rather than being appended to it.
    enteredPin = pin
    if (pin.length == 6 && prefs.password.get() == pin) {
      navigator.showMain()
      finish()
    } else if (pin.length == 6 && prefs.password.get() != pin) {
      // A wrong full PIN clears the stored entry, greys all six dots with the tertiary text color
      // and shakes the dot row.
      enteredPin = ""
      for (i: Int in 0..5) {
        circleViews[i]?.let { ViewCompat.setBackgroundTintList(it, ColorStateList.valueOf(ThemeUtils.resolveThemeColor(this, android.R.attr.textColorTertiary))) }
      }
      findViewById<LinearLayout>(R.id.viewPassword).startAnimation(
        AnimationUtils.loadAnimation(this, R.anim.shake)
      )
    } else {
      // Example: with pin "12", dots 0 and 1 take the primary text color and dots 2 to 5 the
      // tertiary one, so an empty pin greys all six.
      for (i: Int in enteredPin.indices) {
        circleViews[i]?.let { ViewCompat.setBackgroundTintList(it, ColorStateList.valueOf(ThemeUtils.resolveThemeColor(this, android.R.attr.textColorPrimary))) }
      }
      for (i: Int in enteredPin.length..5) {
        circleViews[i]?.let { ViewCompat.setBackgroundTintList(it, ColorStateList.valueOf(ThemeUtils.resolveThemeColor(this, android.R.attr.textColorTertiary))) }
      }
    }
  }

}
