/*
 * Each instance is bound to one NoteActivity and one action number at construction, and onClick
 * branches on that number on every click. Action 6 passes the same click view to a new
 * NoteEditClickListener with action 3. Every other number shows a new TextSizeSheet through the
 * activity's support fragment manager, with no tag.
 */
package app.note.actions;

import android.view.View;

import bravo.note.noteapp.feature.note.NoteActivity;

import actions.NoteEditClickListener;
import app.dialog.TextSizeSheet;

/**
 * Handles rows of the "more" sheet: 6 asks before going back to the previous saved version, and
 * any other value opens the text size sheet.
 */
public final class NoteOptionClickListener implements View.OnClickListener {

    public final int action;

    public final NoteActivity activity;

    public NoteOptionClickListener(NoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 6:
                new NoteEditClickListener(this.activity, 3).onClick(view);
                return;
            default:
                new TextSizeSheet().show(this.activity.getSupportFragmentManager(), null);
                return;
        }
    }
}
