/*
 * The implementer decides which of the activity's fields get set.
 */
package app.note.actions;

import bravo.note.noteapp.feature.note.NoteActivity;

/**
 * Supplies dependencies to a NoteActivity.
 */
public interface NoteInjector {
    void injectNoteActivity(NoteActivity noteActivity);
}
