/*
 * Runs several editor buttons from one listener class chosen by an action code, and builds the
 * editor's dialogs through the static helpers dialogTheme and dialog. The add-checklist dialog
 * from action 1 wires its add-item button back to this class with action 4, which falls to the
 * default branch. Both branches work on the activity's add-checklist adapter. Action 2 resets
 * spanTexts and spanTextIndex, the search state that NoteToolClickListener action 3 steps through.
 */
package actions;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.feature.note.NoteActivity;

import com.note.inote.noteos.noteiphone.R;

import app.dialog.ClickListener;
import app.dialog.DialogClickHandler;
import app.dialog.DispatchClickListener;
import app.dialog.ItemClickHandler;
import app.dialog.QuestionDialog;
import app.helpers.ContextUtils;
import app.note.actions.ShowPasswordAction;
import model.ChecklistEntry;

import java.util.ArrayList;

/**
 * Handles editor buttons, picked by action: 0 asks the security question and then shows the
 * password, 1 opens the add-checklist dialog, 2 closes the search bar, 3 asks before undoing the
 * last save, and any other value adds a row to the add-checklist dialog.
 */
public final class NoteEditClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; every value outside 0 to 3 takes the default branch.
     */
    public final int action;

    public final NoteActivity activity;

    public NoteEditClickListener(NoteActivity noteActivity, int i) {
        this.action = i;
        this.activity = noteActivity;
    }

    /** The dialog theme the editor's dialogs use: 0 is night, 1 is day, otherwise the system's. */
    public static int dialogTheme(NoteActivity noteActivity) {
        Integer themeMode = noteActivity.getPrefs().themeMode.get();
        if (themeMode != null && themeMode == 0) {
            return R.style.SheetDialog_Night;
        }
        // Examples: themeMode 1 always gives SheetDialog, while themeMode 2 or null gives
        // SheetDialog_Night only while the system is in dark mode.
        return (themeMode == null || themeMode != 1) && ContextUtils.isDarkMode(noteActivity) ? R.style.SheetDialog_Night : R.style.SheetDialog;
    }

    /** A dialog 90% of the screen wide showing the given layout. */
    public static Dialog dialog(NoteActivity noteActivity, int layout) {
        Dialog dialog = new Dialog(noteActivity, dialogTheme(noteActivity));
        // Has to come before setContentView, because the window refuses feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            // The height -2 is WRAP_CONTENT. On a screen 1080 pixels wide the width is (int) (1080
            // * 0.9) = 972 pixels. The size is set only when the dialog has a window.
            window.setLayout((int) (noteActivity.getResources().getDisplayMetrics().widthPixels * 0.9d), -2);
        }
        return dialog;
    }

    @Override
    public final void onClick(View view) {
        NoteActivity noteActivity = this.activity;
        switch (this.action) {
            case 0:
                new QuestionDialog(noteActivity, noteActivity.getPrefs(), new ShowPasswordAction(noteActivity)).show();
                return;
            case 1: {
                Dialog dialog = dialog(noteActivity, R.layout.dialog_add_check_list);
                // The editor starts with one empty row.
                ArrayList<ChecklistEntry> rows = new ArrayList<>();
                rows.add(new ChecklistEntry());
                // Replacing the items drops any rows left from an earlier opening of the dialog,
                // since the adapter belongs to the activity and outlives each dialog.
                noteActivity.getAddChecklistAdapter().setItems(rows);
                RecyclerView recyclerView = dialog.findViewById(R.id.rcv_add_check_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(noteActivity));
                // The add-item button re-enters this class with action 4, which falls to the
                // default branch and appends a row to this same adapter.
                recyclerView.setAdapter(noteActivity.getAddChecklistAdapter());
                ((AppCompatTextView) dialog.findViewById(R.id.tv_add_item)).setOnClickListener(new NoteEditClickListener(noteActivity, 4));
                ((AppCompatTextView) dialog.findViewById(R.id.tv_cancel)).setOnClickListener(new ItemClickHandler(noteActivity, dialog, 2));
                ((AppCompatTextView) dialog.findViewById(R.id.tv_ok)).setOnClickListener(new DialogClickHandler(noteActivity, dialog, 4));
                dialog.show();
                return;
            }
            case 2:
                // Clearing the search text also clears the highlights.
                ((LsEditText) noteActivity.findViewByIdCached(R.id.editSearchNote)).setText("");
                // The value -1 means no match is selected, so the next step in
                // NoteToolClickListener starts again at the first match.
                noteActivity.spanTexts.clear();
                noteActivity.spanTextIndex = -1;
                ((RelativeLayout) noteActivity.findViewByIdCached(R.id.viewSearchNote)).setVisibility(View.GONE);
                return;
            case 3: {
                Dialog dialog = dialog(noteActivity, R.layout.dialog_undo_note);
                ((AppCompatTextView) dialog.findViewById(R.id.tv_no)).setOnClickListener(new ClickListener(dialog, 9));
                ((AppCompatTextView) dialog.findViewById(R.id.tv_yes)).setOnClickListener(new DispatchClickListener(noteActivity, dialog, 4));
                dialog.show();
                return;
            }
            default: {
                // Copies the rows into a new list instead of appending in place, so setItems gets
                // a fresh list and the old list is left as it was. With two rows, the dialog then
                // shows three.
                ArrayList<ChecklistEntry> rows = new ArrayList<>(noteActivity.getAddChecklistAdapter().items);
                rows.add(new ChecklistEntry());
                noteActivity.getAddChecklistAdapter().setItems(rows);
                return;
            }
        }
    }
}
