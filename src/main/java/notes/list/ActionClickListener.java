/*
 * One class serves both trash-page buttons, choosing the action by index. The sort sheet goes into
 * the fragment's child fragment manager, so it belongs to this page.
 */
package notes.list;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.SortOptionSheet;

import bravo.note.noteapp.feature.main.MainActivity;

/**
 * The trash page's buttons: index 0 opens the host's menu, any other index the sort sheet, whose
 * choice SortOptionHandler applies to this page's list.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final NoteListFragment owner;
    public final int index;

    public ActionClickListener(NoteListFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            // Throws IllegalStateException if the fragment is no longer attached when the click
            // arrives.
            FragmentActivity activity = owner.requireActivity();
            // Under any other host activity, the menu button does nothing.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).showMenu();
            }
        } else {
            new SortOptionSheet(new SortOptionHandler(owner)).show(owner.getChildFragmentManager(), null);
        }
    }
}
