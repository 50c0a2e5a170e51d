/*
 * Shows image files, given as path strings, in a grid loaded by Glide, with a checkbox on each
 * image. Check state is kept in checkedStates by adapter position, not in the views, and is
 * reapplied on every bind. Taps on the checkbox go to a CheckBoxClickListener given the row view,
 * this adapter, the position and the path.
 */
package app.ui.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import app.base.ItemViewHolder
import app.base.NoteListAdapter
import com.bumptech.glide.Glide
import com.note.inote.noteos.noteiphone.R
import java.io.File

class ImageLibraryAdapter(
    val onCheckChanged: (String, CheckBox) -> Unit
) : NoteListAdapter<String>() {

    /**
     * Keyed by adapter position; a position with no entry reads as unchecked.
     */
    val checkedStates = SparseBooleanArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_image_library, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val imagePath = items[position]
        val view = holder.itemView
        Glide.with(view.findViewById<AppCompatImageView>(R.id.img_library).context).load(File(imagePath))
            .into(view.findViewById<AppCompatImageView>(R.id.img_library))
        // Set from stored state on each bind so a reused checkbox does not keep the previous row's
        // check.
        view.findViewById<AppCompatCheckBox>(R.id.checkbox_image_library).isChecked = checkedStates.get(position, false)
        view.findViewById<AppCompatCheckBox>(R.id.checkbox_image_library)
            .setOnClickListener(CheckBoxClickListener(view, this, position, imagePath))
    }


}
