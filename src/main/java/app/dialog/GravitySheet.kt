/*
 * Bottom sheet that stores a text alignment index in noteActivity.prefs.textAlign: the left,
 * centre and right rows write 0, 1 and 2, and the close icon dismisses. Taps write the preference
 * at once and keep the sheet open, so the last tap before closing is the value that stays.
 * Dismissal from any path calls onDismissAction first, then the superclass handling.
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

class GravitySheet(
    val onDismissAction: () -> Unit
): BaseSheetFragment() {
    override val layoutRes: Int
        get() = R.layout.sheet_gravity_note

    /**
     * The cast happens on first access and throws ClassCastException if the sheet is hosted by any
     * activity other than NoteActivity.
     */
    val noteActivity by lazy { requireActivity() as NoteActivity }
    override fun initViews() {
        noteActivity.prefs.textAlign.asObservable()
            .distinctUntilChanged()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { }

        requireView().findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        // The three rows share one preference, so a later tap on another row replaces the earlier
        // value rather than adding to it.
        requireView().findViewById<RelativeLayout>(R.id.viewLeft).setOnClickListener {
            noteActivity.prefs.textAlign.set(0)
        }

        requireView().findViewById<RelativeLayout>(R.id.viewCenter).setOnClickListener {
            noteActivity.prefs.textAlign.set(1)
        }

        requireView().findViewById<RelativeLayout>(R.id.viewRight).setOnClickListener {
            noteActivity.prefs.textAlign.set(2)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissAction()
        super.onDismiss(dialog)
    }

    /**
     * onDismissAction runs once, in onDismiss, which dismiss() reaches too.
     */
    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
