/*
 * Bottom sheet that writes a font style index into the note screen's preferences: tapping the
 * left, centre or right row stores 0, 1 or 2 in noteActivity.prefs.fontStyle, and the close icon
 * dismisses it. Each tap writes straight to the preference and leaves the sheet open, so repeated
 * taps just overwrite the stored value. On dismissal, the caller's onDismissAction runs before the
 * framework's own dismiss handling.
 */
package app.dialog

import android.content.DialogInterface
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.base.BaseSheetFragment
import bravo.note.noteapp.feature.note.NoteActivity
import com.note.inote.noteos.noteiphone.R
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose

class FontSheet(
    val onDismissAction: () -> Unit,
    val onPrimaryAction: () -> Unit
): BaseSheetFragment() {
    override val layoutRes: Int
        get() = R.layout.sheet_font_note

    /**
     * Resolved on first use; the cast throws ClassCastException if the host activity is not a
     * NoteActivity.
     */
    val noteActivity by lazy { requireActivity() as NoteActivity }
    override fun initViews() {
        noteActivity.prefs.fontStyle.asObservable()
            .distinctUntilChanged()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { }

        requireView().findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<RelativeLayout>(R.id.viewLeft).setOnClickListener {
            noteActivity.prefs.fontStyle.set(0)
        }

        requireView().findViewById<RelativeLayout>(R.id.viewCenter).setOnClickListener {
            noteActivity.prefs.fontStyle.set(1)
        }

        requireView().findViewById<RelativeLayout>(R.id.viewRight).setOnClickListener {
            noteActivity.prefs.fontStyle.set(2)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissAction()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
