/*
 * Handles clicks for two actions of a NotesFragment, chosen by index: index 0 opens the menu of
 * the hosting MainActivity, and any other index opens a sort option sheet.
 */
package app.notes.list;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.SortOptionSheet;

import bravo.note.noteapp.feature.main.MainActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final int index;

    public final NotesFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MainActivity mainActivity = null;

                // requireActivity throws if the fragment is detached; when the host is not a
                // MainActivity the click does nothing.
                FragmentActivity activity = owner.requireActivity();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.showMenu();
                }

                return;
            default:
                final SortOptionSheet sortOptionSheet = new SortOptionSheet(
                        new SortListsAction(owner));

                // Showing the sheet in the child fragment manager ties it to this fragment's
                // lifecycle; SortListsAction receives the fragment as its owner.
                sortOptionSheet.show(owner.getChildFragmentManager(), null);
                return;
        }
    }

    public ActionClickListener(NotesFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

}
