/*
 * Injects the note editor's members on the first inject call, casting the generated component to
 * NoteInjector and this activity to NoteActivity, so only NoteActivity can extend it.
 */
package actions;

import app.base.BaseThemedActivity;
import app.note.actions.NoteInjector;
import bravo.note.noteapp.feature.note.NoteActivity;

/** Hilt base of NoteActivity. */
public abstract class BaseNoteActivity extends BaseThemedActivity {
    /**
     * Public and never reset here, so after the first call inject does nothing for the rest of
     * this instance.
     */
    public boolean noteInjected = false;

    @Override
    public void inject() {
        if (!noteInjected) {
            noteInjected = true;
            ((NoteInjector) generatedComponent()).injectNoteActivity((NoteActivity) this);
        }
    }
}
