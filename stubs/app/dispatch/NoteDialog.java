package app.dispatch;

/** Compile-only stand-in for the fragment StrictMode violation copied into DispatchRunnable case 0. */
public class NoteDialog {
}
