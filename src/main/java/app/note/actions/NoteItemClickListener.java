/*
 * Performs one of two click actions, chosen by action, with three untyped arguments whose roles
 * depend on it. With 0 it removes an image path from the note's image adapter, refreshes the
 * buttons and closes the dialog. With any other value it flips a checklist item's checked state,
 * updates the row's checkbox and strike-through, and passes the item to the adapter's onItemClick
 * callback.
 */
package app.note.actions;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import bravo.note.noteapp.common.widget.LsTextView;
import bravo.note.noteapp.feature.note.NoteActivity;

import com.note.inote.noteos.noteiphone.R;

import app.base.NoteListAdapter;
import model.CheckItem;
import app.ui.adapter.ChecklistItemAdapter;

import java.util.ArrayList;

public final class NoteItemClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Roles depend on action: activity, dialog and image path for 0; checklist item, row view and
     * adapter otherwise. Each is cast in onClick, so a wrong type throws ClassCastException.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public NoteItemClickListener(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NoteActivity noteActivity = (NoteActivity) this.first;
                Dialog dialog = (Dialog) this.second;
                String path = (String) this.third;
                NoteListAdapter imageAdapter = noteActivity.getImageAdapter();
                // A fresh copy is edited and handed to setItems; remove(Object) drops only the
                // first equal path, and nothing if it is absent.
                ArrayList images = new ArrayList(noteActivity.getImageAdapter().items);
                images.remove(path);
                imageAdapter.setItems(images);
                noteActivity.updateButtonsVisibility(false);
                dialog.dismiss();
                return;
            default:
                CheckItem checkItem = (CheckItem) this.first;
                View row = (View) this.second;
                ChecklistItemAdapter checklistItemAdapter = (ChecklistItemAdapter) this.third;
                // The item is flipped before the row is touched, so the checkbox and the
                // strike-through both show the new state.
                boolean checked = !checkItem.checked;
                checkItem.checked = checked;
                ((AppCompatImageView) row.findViewById(R.id.checkbox)).setSelected(checked);
                // Checked items are struck through when the preference asks for it
                if (checklistItemAdapter.prefs.isStrikeThoughCheckList.get().booleanValue() && checkItem.checked) {
                    ((LsTextView) row.findViewById(R.id.content)).setPaintFlags(((LsTextView) row.findViewById(R.id.content)).getPaintFlags() | 16);
                } else {
                    ((LsTextView) row.findViewById(R.id.content)).setPaintFlags(((LsTextView) row.findViewById(R.id.content)).getPaintFlags() & (-17));
                }
                // Runs last, with the item already toggled and the row already redrawn.
                checklistItemAdapter.onItemClick.invoke(checkItem);
                return;
        }
    }
}
