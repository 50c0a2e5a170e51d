/*
 * Shows a question prompt at 90% of the screen width that is not cancelable. Cancel is handled by
 * ScreenClickHandler and save by ItemClickHandler, both with code 0. The theme comes from the
 * stored mode and system dark state.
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

class QuestionDialog(
    @JvmField val activity: Activity,
    @JvmField val settings: AppSettings,
    @JvmField val submitClicks: () -> Unit
) : Dialog(
    activity,
    if (settings.themeMode.get() as Int? != 0) {
        /**
         * Written as the inverse of the other dialogs' test, but it picks the same style: night
         * for mode 0, or for any mode other than 1 while the system is dark.
         */
        if (settings.themeMode.get() as Int? != 1 && ContextUtils.isDarkMode(activity)) R.style.SheetDialog_Night
        else R.style.SheetDialog
    } else {
        R.style.SheetDialog_Night
    }
) {

    // Fixed to a no-op rather than taken from the constructor.
    @JvmField val cancelClicks: () -> Unit = NoOpCancelAction

    init {
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_question, null)
        setContentView(dialogView)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            params.width = (ScreenUtils.screenSize(activity).x * 0.9).toInt()
            attributes = params
        }

        this.setCancelable(false)

        dialogView.findViewById<LsTextView>(R.id.cancel).setOnClickListener(ScreenClickHandler(this, 0))

        dialogView.findViewById<LsTextView>(R.id.save).setOnClickListener(ItemClickHandler(dialogView, this, 0))
    }
}
