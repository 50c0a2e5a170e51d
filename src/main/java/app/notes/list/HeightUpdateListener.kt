/*
 * On each animation frame, the animator's current Int value becomes notesPinned's height.
 * Reassigning layoutParams makes the list lay out again, and an animated value that is not an Int
 * throws at the cast.
 */
package app.notes.list

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import com.note.inote.noteos.noteiphone.R

/** Gives the pinned list the animated height while it opens or closes. */
class HeightUpdateListener(val fragment: NotesFragment, val index: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val list = fragment.findCachedView(R.id.notesPinned) as RecyclerView
        list.layoutParams = list.layoutParams.apply { height = animation.animatedValue as Int }
    }
}
