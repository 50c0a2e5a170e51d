/*
 * Opens ImageDetailActivity for a clicked image by putting its path under the "IMAGE_EXTRA" key
 * and starting the intent through the activity's navigator.
 */
package bravo.note.noteapp.feature.note

import android.content.Intent
import bravo.note.noteapp.feature.main.imageDetail.ImageDetailActivity

class ImageClickHandler(
    private val activity: NoteActivity
) : (String) -> Unit {
    override fun invoke(path: String) {
        activity.navigator.startActivity(
            intent = Intent(activity.navigator.context, ImageDetailActivity::class.java).apply {
                putExtra("IMAGE_EXTRA", path)
            }
        )
    }
}
