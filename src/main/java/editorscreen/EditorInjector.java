/*
 * A component implementing this satisfies the activity's injection call through
 * injectActivityNoop.
 */
package editorscreen;

/** Injector of an activity with no injected fields. */
public interface EditorInjector {
    void injectActivityNoop();
}
