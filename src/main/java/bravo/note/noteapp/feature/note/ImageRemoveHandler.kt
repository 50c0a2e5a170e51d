/*
 * Shows a confirmation dialog for an image path, built from the dialog_remove_item_image layout
 * with no title bar. Its theme follows the themeMode preference. The dialog is sized to most of
 * the screen width. Its "no" text is wired to ClickListener and its "yes" text to
 * NoteItemClickListener, which receives the activity, the dialog and the path.
 */
package bravo.note.noteapp.feature.note

import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.ClickListener
import app.note.actions.NoteItemClickListener
import com.note.inote.noteos.noteiphone.R
import app.helpers.isDarkMode

class ImageRemoveHandler(
    private val activity: NoteActivity
) : (String) -> Unit {
    override fun invoke(path: String) {
        // 0 = dark, 1 = light, anything else follows the system setting
        val theme = when (activity.prefs.themeMode.get()) {
            0 -> R.style.SheetFragment_Dark
            1 -> R.style.SheetFragment
            else -> if (activity.isDarkMode()) R.style.SheetFragment_Dark else R.style.SheetFragment
        }
        val dialog = Dialog(activity, theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_remove_item_image)
            // Width is 90% of the display width in pixels, truncated by toInt(), so a 1080 px
            // screen gives 972 px; the height wraps the content.
            val width = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
            window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            // Both listeners get the dialog itself (this inside apply), and only the yes listener
            // gets the path.
            findViewById<AppCompatTextView>(R.id.tv_no).setOnClickListener(ClickListener(this, 9))
            findViewById<AppCompatTextView>(R.id.tv_yes).setOnClickListener(
                NoteItemClickListener(activity, this, path, 0)
            )
            show()
        }
    }
}
