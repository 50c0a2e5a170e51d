/*
 * Turns clicking back on for the fragment's dropPinned image when an animation ends. Start, cancel
 * and repeat do nothing, so only a finished animation restores clicks.
 */
package app.notes.list

import android.animation.Animator
import androidx.appcompat.widget.AppCompatImageView
import com.note.inote.noteos.noteiphone.R

class DropPinnedAnimListener(val fragment: NotesFragment) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // requireView throws IllegalStateException if the fragment has no view by the time the
        // animation ends.
        fragment.requireView().findViewById<AppCompatImageView>(R.id.dropPinned).isClickable = true
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
