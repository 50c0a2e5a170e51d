/*
 * Handles clicks for the pinned notes section of a NotesFragment, chosen by index: index 0 sets
 * the pinned adapter's selection to 0L, and any other index collapses or expands the pinned list.
 * The toggle animates the list's height and rotates the drop arrow over 250 ms. The fragment's
 * pinnedExpanded flag and saved pinnedHeight are the state shared between clicks.
 */
package app.notes.list;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.note.inote.noteos.noteiphone.R;

public final class PinnedDropClickListener implements View.OnClickListener {

    public final int index;

    public final NotesFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                owner.getPinnedAdapter().setSelection(0L);
                return;
            // The arrow is made unclickable first so further taps cannot start another toggle
            // while this one is under way.
            default:
                ((AppCompatImageView) owner.findCachedView(R.id.dropPinned)).setClickable(false);

                // Toggle the pinned section and animate its height accordingly
                if (owner.pinnedExpanded ^= true) {
                    // Expanding grows the list from its current measured height back to the height
                    // saved at the last collapse.
                    ValueAnimator animator = ValueAnimator.ofInt(
                            ((RecyclerView) owner.findCachedView(R.id.notesPinned)).getMeasuredHeight(),
                            owner.pinnedHeight);
                    animator.addUpdateListener(new HeightUpdateListener(owner, 0));
                    animator.addListener(new DropPinnedAnimListener(owner));
                    animator.setDuration(250L);
                    animator.start();
                } else {

                    // The height is saved before collapsing so the next expand can return to it; a
                    // 300 px list is saved as 300 and then animated to 0.
                    owner.pinnedHeight =
                            ((RecyclerView) owner.findCachedView(R.id.notesPinned)).getMeasuredHeight();

                    ValueAnimator animator = ValueAnimator.ofInt(
                            ((RecyclerView) owner.findCachedView(R.id.notesPinned)).getMeasuredHeight(), 0);
                    animator.addUpdateListener(new HeightUpdateListener(owner, 0));
                    animator.addListener(new DropPinnedAnimListener(owner));
                    animator.setDuration(250L);
                    animator.start();
                }
                ((AppCompatImageView) owner.findCachedView(R.id.dropPinned)).animate().rotation(
                        owner.pinnedExpanded ? 0.0F : -90.0F).setDuration(250L).start();
                return;
        }
    }

    public PinnedDropClickListener(NotesFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }
}
