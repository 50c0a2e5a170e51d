/*
 * One listener serves each bound row. On click it reads the checkbox inside view and stores its
 * state under position in checkedStates. Only then does it pass path and the checkbox to
 * onCheckChanged, so the stored state is already current when the owner hears of the change.
 */
package app.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.note.inote.noteos.noteiphone.R

/**
 * Checkbox of a library image row: keeps the row's checked state and tells the adapter's owner
 * which path was checked or unchecked.
 */
class CheckBoxClickListener(
    private val view: View,
    private val adapter: ImageLibraryAdapter,
    private val position: Int,
    private val path: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val checkBox = view.findViewById<AppCompatCheckBox>(R.id.checkbox_image_library)
        adapter.checkedStates.put(position, checkBox.isChecked)
        adapter.onCheckChanged(path, checkBox)
    }
}
