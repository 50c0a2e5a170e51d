/*
 * Shows a lock prompt with cancel and save buttons and writes the lock setting when it closes. The
 * theme comes from the stored theme mode and the system dark state. The cancel button goes through
 * ClickListener and save through DialogClickHandler. dismiss combines the saved flag and
 * allowDismiss into the final isLock value.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import bravo.note.noteapp.common.widget.LsTextView

import com.note.inote.noteos.noteiphone.R

import app.helpers.ContextUtils
import settings.AppSettings
import app.util.ScreenUtils

class LockDialog(
    @JvmField val activity: Activity,
    @JvmField val settings: AppSettings,
    @JvmField val allowDismiss: Boolean,
    @JvmField val saveClicks: () -> Unit) : Dialog(
    activity,
    if (settings.themeMode.get() as Int? != 0) {
        /**
         * Mode 0 always uses the night style and mode 1 the light one. Any other value, null
         * included, follows the system dark mode.
         */
        if (settings.themeMode.get() as Int? == 1 || !ContextUtils.isDarkMode(activity)) R.style.SheetDialog
        else R.style.SheetDialog_Night
    } else {
        R.style.SheetDialog_Night
    }
) {

    @JvmField var saved = false

    init {
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_lock, null)
        setContentView(dialogView)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            // Takes 90% of the screen width; for example, 1080 px gives 972.
            params.width = (ScreenUtils.screenSize(activity).x * 0.9).toInt()
            attributes = params
        }

        // Back presses and outside taps are ignored, so only the two buttons close it.
        this.setCancelable(false)

        dialogView.findViewById<LsTextView>(R.id.cancel).setOnClickListener(ClickListener(this, 0))
        dialogView.findViewById<LsTextView>(R.id.save).setOnClickListener(DialogClickHandler(dialogView, this, 0))
    }

    // A save keeps the lock on. Without a save, the lock turns off when allowDismiss is set (the
    // settings rows turn it on before asking); otherwise the setting stays as it was.
    override fun dismiss() {
        if (saved) {
            settings.isLock.set(true)
        } else if (allowDismiss) {
            settings.isLock.set(false)
        }
        super.dismiss()
    }
}
