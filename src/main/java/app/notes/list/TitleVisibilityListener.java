package app.notes.list;

import android.view.View;

import bravo.note.noteapp.common.widget.LsTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.note.inote.noteos.noteiphone.R;

import app.base.BaseFragment;

import notes.list.NoteListFragment;

/**
 * Index 0 requires a NotesFragment listener and any other index a NoteListFragment. A mismatched
 * pair fails the cast.
 */
public final class TitleVisibilityListener implements AppBarLayout.OnOffsetChangedListener {

    public final int index;

    public final BaseFragment listener;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        switch (this.index) {
            case 0:
                NotesFragment notesfragment = (NotesFragment) this.listener;

                int unusedValue = NotesFragment.unusedRef;

                LsTextView lstextview = (LsTextView) notesfragment.findCachedView(R.id.textTitle2);

                int j;
                // The title shows only at -50 or below. For example, -49 hides it and -50 shows
                // it.
                if (i > -50) {
                    j = 0;
                } else {
                    j = 1;
                }

                View titleView = lstextview;

                // The 0/1 flag becomes a View visibility: 0 gives GONE (8), and 1 gives VISIBLE
                // (0).
                if (j == 0) {
                    j = 8;
                } else {
                    j = 0;
                }
                titleView.setVisibility(j);

                return;
            default:
                NoteListFragment pinnedNotesFragment = (NoteListFragment) this.listener;
                int something = NoteListFragment.UNUSED_INDEX;
                LsTextView textTitle2 = (LsTextView) pinnedNotesFragment.findCachedView(R.id.textTitle2);

                int showTitle;

                // The threshold is the same as in case 0, with -50 inclusive showing the title.
                if (i <= -50) {
                    showTitle = 1;
                } else {
                    showTitle = 0;
                }

                View view = textTitle2;
                if (showTitle != 0) {
                    showTitle = 0;
                } else {
                    showTitle = 8;
                }
                view.setVisibility(showTitle);
                return;
        }
    }

    public TitleVisibilityListener(BaseFragment listener, int index) {
        this.index = index;
        this.listener = listener;
    }

}
