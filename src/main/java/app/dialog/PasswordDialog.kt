/*
 * Asks for a six-character password and calls submitClicks once the typed text matches the stored
 * one. Input is checked while it is typed, with no button press needed. Cancel goes through
 * ClickListener, which runs cancelClicks and closes the dialog, and save goes to
 * DialogClickHandler. The theme follows the same mode rules as LockDialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import bravo.note.noteapp.common.widget.LsEditText
import bravo.note.noteapp.common.widget.LsTextView

import com.note.inote.noteos.noteiphone.R

import app.helpers.ContextUtils
import settings.AppSettings
import app.util.ScreenUtils

class PasswordDialog(
    @JvmField val activity: Activity,
    @JvmField val settings: AppSettings,
    @JvmField val submitClicks: () -> Unit,
    val cancelClicks: () -> Unit) : Dialog(
    activity,
    if (settings.themeMode.get() as Int? != 0) {
        /**
         * Mode 0 picks night and 1 picks light. Any other value, or null, follows the system dark
         * state.
         */
        if (settings.themeMode.get() as Int? == 1 || !ContextUtils.isDarkMode(activity)) R.style.SheetDialog
        else R.style.SheetDialog_Night
    } else {
        R.style.SheetDialog_Night
    }
) {


    init {
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_password, null)
        setContentView(dialogView)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = attributes
            // Takes 80% of the screen width; for example, 1080 px gives 864.
            params.width = (ScreenUtils.screenSize(activity).x * 0.8).toInt()
            attributes = params
        }

        // Not cancelable, so only the buttons or a matching password close it.
        this.setCancelable(false)

        dialogView.findViewById<LsTextView>(R.id.cancel).setOnClickListener(ClickListener(this, 1))

        dialogView.findViewById<LsEditText>(R.id.editPassword).requestFocus()


        // Focuses the field and asks for the soft keyboard at once, so typing can start without a
        // tap.
        dialogView.findViewById<LsEditText>(R.id.editPassword).apply {
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
        dialogView.findViewById<LsEditText>(R.id.editPassword).addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {


                if (s != null) {
                    // Nothing happens below or above six characters. A wrong six-character entry
                    // is cleared and shaken; clearing fires this watcher again with length 0,
                    // which does nothing. A match runs submitClicks before dismiss.
                    if (s.length == 6 && s.toString() != settings.password.get()) {
                        dialogView.findViewById<LsEditText>(R.id.editPassword).setText("")
                        dialogView.findViewById<LsEditText>(R.id.editPassword)
                            .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))
                    } else if (s.length == 6 && s.toString() == settings.password.get()) {
                        submitClicks.invoke()
                        dismiss()
                    }

                }


            }
        })


        dialogView.findViewById<LsTextView>(R.id.save).setOnClickListener(DialogClickHandler(dialogView, this, 1))
    }

    companion object {
        const val defaultTheme: Int = 0
    }
}
