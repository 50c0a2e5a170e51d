package app.note.actions;

import bravo.note.noteapp.feature.note.NoteActivity;

/**
 * One action run against a NoteActivity.
 */
public interface NoteCallback {
    void perform(NoteActivity noteActivity);
}
