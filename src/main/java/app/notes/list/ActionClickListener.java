package app.notes.list;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.SortOptionSheet;

import bravo.note.noteapp.feature.main.MainActivity;

/**
 * One class serves two buttons. Index 0 opens the host's menu, and any other index opens the sort
 * sheet.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int index;

    public final NotesFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                final NotesFragment notesfragment = this.owner;

                int i = NotesFragment.unusedRef;

                MainActivity mainactivity = null;

                FragmentActivity activity = notesfragment.requireActivity();
                // Only a MainActivity host has a menu to show. Under any other host the click does
                // nothing.
                if (activity instanceof MainActivity) {
                    mainactivity = (MainActivity) activity;
                }
                if (mainactivity != null) {
                    mainactivity.showMenu();
                }

                return;
            default:
                final NotesFragment notesfragment1 = this.owner;

                int j = NotesFragment.unusedRef;


                // The sheet gets an action bound to this fragment, so choosing a sort applies it
                // here.
                final SortOptionSheet sortoptionsheet = new SortOptionSheet(
                        new SortListsAction(notesfragment1));

                sortoptionsheet.show(notesfragment1.getChildFragmentManager(), null);
                return;
        }
    }

    public ActionClickListener(NotesFragment fragment, int selected) {
        this.index = selected;
        this.owner = fragment;
    }

}
