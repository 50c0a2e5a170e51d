package actions;

import app.base.BaseThemedActivity;
import app.note.actions.NoteCallback;
import bravo.note.noteapp.feature.note.NoteActivity;

/** Hilt base of NoteActivity. */
public abstract class BaseNoteActivity extends BaseThemedActivity {
    public boolean injected5 = false;

    @Override
    public void inject() {
        if (!injected5) {
            injected5 = true;
            ((NoteCallback) generatedComponent()).perform((NoteActivity) this);
        }
    }
}
