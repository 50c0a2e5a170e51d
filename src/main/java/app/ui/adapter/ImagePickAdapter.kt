/*
 * Shows picked images from file paths, loaded by Glide into each row. Taps on the image go to an
 * ItemClickHandler, and taps on the delete icon go to a DialogClickHandler. Each handler gets this
 * adapter, the row's path and a fixed number: 3 for the image and 5 for delete.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.base.ItemViewHolder
import app.base.NoteListAdapter
import app.dialog.ItemClickHandler
import app.dialog.DialogClickHandler
import com.bumptech.glide.Glide
import com.note.inote.noteos.noteiphone.R
import java.io.File

class ImagePickAdapter(@JvmField val onImageClick: (String) -> Unit,
                       @JvmField val onDeleteClick: (String) -> Unit) : NoteListAdapter<String>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_image, parent, false
        )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val imagePath = items[position]
        val view = holder.itemView
        // The image is loaded from a File built from the stored path, using the image view's own
        // context.
        Glide.with(view.findViewById<AppCompatImageView>(R.id.img_pick_image).context).load(File(imagePath))
            .into(view.findViewById<AppCompatImageView>(R.id.img_pick_image))

        // Listeners are rebuilt on each bind so a recycled row acts on its current path, not the
        // one it showed before.
        view.findViewById<AppCompatImageView>(R.id.img_pick_image).setOnClickListener(ItemClickHandler(this, imagePath, 3))
        view.findViewById<AppCompatImageView>(R.id.img_delete_image).setOnClickListener(DialogClickHandler(this, imagePath, 5))
    }
}
