/*
 * Lets the dependency graph fill an LsTextView's injected members through one method that takes
 * that view.
 */
package widgets;

import bravo.note.noteapp.common.widget.LsTextView;

public interface TextViewInjector {
    void injectTextView(LsTextView view);
}
