/*
 * Shows the second title text once the app bar has scrolled at least 50 px up and hides it
 * otherwise, for either of two fragment types picked by index. Both branches apply the same
 * threshold and differ only in the fragment they cast to and read the view from.
 */
package app.notes.list;

import android.view.View;

import bravo.note.noteapp.common.widget.LsTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.note.inote.noteos.noteiphone.R;

import app.base.BaseFragment;

import notes.list.NoteListFragment;

/**
 * Index 0 requires a NotesFragment fragment and any other index a NoteListFragment. A mismatched
 * pair fails the cast.
 */
public final class TitleVisibilityListener implements AppBarLayout.OnOffsetChangedListener {

    public final int index;

    public final BaseFragment fragment;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.index) {
            case 0:
                NotesFragment notesFragment = (NotesFragment) this.fragment;

                LsTextView titleView = (LsTextView) notesFragment.findCachedView(R.id.textTitle2);

                int visibility;
                // The offset is 0 with the bar fully expanded and falls below zero as it
                // collapses; -49 gives GONE and -50 gives VISIBLE.
                if (verticalOffset > -50) {
                    visibility = 0;
                } else {
                    visibility = 1;
                }

                // The 0/1 flag is mapped to a visibility constant; GONE also removes the title
                // from layout, unlike INVISIBLE.
                if (visibility == 0) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                titleView.setVisibility(visibility);

                return;
            default:
                NoteListFragment noteListFragment = (NoteListFragment) this.fragment;
                LsTextView textTitle2 = (LsTextView) noteListFragment.findCachedView(R.id.textTitle2);

                int showTitle;

                // Same cut-off as index 0, written from the other side: offsets at or below -50
                // show the title.
                if (verticalOffset <= -50) {
                    showTitle = 1;
                } else {
                    showTitle = 0;
                }

                if (showTitle != 0) {
                    showTitle = View.VISIBLE;
                } else {
                    showTitle = View.GONE;
                }
                textTitle2.setVisibility(showTitle);
                return;
        }
    }

    public TitleVisibilityListener(BaseFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

}
