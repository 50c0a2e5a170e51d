/*
 * Routes clicks for several unrelated screens through one listener class. The int kind, fixed at
 * construction, selects a branch in onClick, and that branch casts target and payload to the types
 * it expects. Callers must pair each kind with matching objects, because a mismatch fails with
 * ClassCastException only when the click happens. The branches validate lock and password dialog
 * input, open the purchase screen, forward note and image clicks to adapter callbacks, merge new
 * checklist entries into a note, remove rows from lists, and run an action dialog's callback.
 */
package app.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.feature.main.MainActivity;
import bravo.note.noteapp.feature.note.NoteActivity;

import app.dialog.ActionDialog;
import app.ads.AdLogger;
import app.ui.adapter.ImagePickAdapter;
import app.base.NoteListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.helpers.ContextUtils;
import app.note.actions.SortKeyComparatorAlt;

import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.blocking.BlockedNumbersAdapter;
import com.calldorado.blocking.data_models.BlockObject;
import com.calldorado.ui.debug_dialog_items.waterfall.RecyclerListAdapter;
import com.calldorado.ui.dialogs.DialogHandler;
import com.note.inote.noteos.noteiphone.R;

import model.CheckItem;
import model.ChecklistEntry;
import model.Note;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch: values 0 to 7 have their own cases, and every other value runs
     * the default action-dialog branch.
     */
    public final int kind;
    /**
     * Object the branch acts on, such as a dialog's root view, an activity or an adapter; its
     * required type depends on kind.
     */
    public final Object target;
    /**
     * Second object for the branch, such as the dialog to dismiss or the item clicked; its
     * required type also depends on kind.
     */
    public final Object payload;

    public DialogClickHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 sets a new lock password. The checks run in this order and stop at the
                // first failure with a toast: password empty, confirmation empty, password not
                // exactly 6 characters, answer empty, password and confirmation different.
                View dialogView = (View) this.target;
                LockDialog lockDialog = (LockDialog) this.payload;
                CharSequence password = ((LsEditText) dialogView.findViewById(R.id.editPassword)).getText();
                if (password == null || password.length() == 0) {
                    ContextUtils.showToast(lockDialog.activity, "Password is empty, please check again!");
                    return;
                }
                CharSequence passwordAgain = ((LsEditText) dialogView.findViewById(R.id.editPasswordAgain)).getText();
                if (passwordAgain == null || passwordAgain.length() == 0) {
                    ContextUtils.showToast(lockDialog.activity, "Password is empty, please check again!");
                    return;
                }
                // Only the character count is checked here: a 5-character entry is rejected and a
                // 6-character one passes this step.
                if (((LsEditText) dialogView.findViewById(R.id.editPassword)).length() != 6) {
                    ContextUtils.showToast(lockDialog.activity, "Password must be 6 digits, please check again!");
                    return;
                }
                CharSequence answer = ((LsEditText) dialogView.findViewById(R.id.editQuestion)).getText();
                if (answer == null || answer.length() == 0) {
                    ContextUtils.showToast(lockDialog.activity, "Question is empty, please check again!");
                    return;
                }
                // Both fields were already shown to be non-empty, so this compares the two typed
                // strings as text.
                if (!Objects.equals(String.valueOf(((LsEditText) dialogView.findViewById(R.id.editPassword)).getText()), String.valueOf(((LsEditText) dialogView.findViewById(R.id.editPasswordAgain)).getText()))) {
                    ContextUtils.showToast(lockDialog.activity, "The password is not the same, please check again!");
                    return;
                }
                // saved is set only when the dialog allows dismissal, but the settings below are
                // written in both cases.
                if (lockDialog.allowDismiss) {
                    lockDialog.saved = true;
                }
                // The flag, password and answer are stored before saveClicks runs, so the callback
                // already sees the new values; dismissal comes last.
                lockDialog.settings.isHadPassword.set(Boolean.TRUE);
                lockDialog.settings.password.set(String.valueOf(((LsEditText) dialogView.findViewById(R.id.editPassword)).getText()));
                lockDialog.settings.securityAnswer.set(String.valueOf(((LsEditText) dialogView.findViewById(R.id.editQuestion)).getText()));
                lockDialog.saveClicks.invoke();
                lockDialog.dismiss();
                return;
            case 1:
                View passwordView = (View) this.target;
                PasswordDialog passwordDialog = (PasswordDialog) this.payload;
                int i = PasswordDialog.defaultTheme;
                // Kind 1 checks an unlock attempt. An empty entry and a mismatch each show their
                // own toast and leave the dialog open; only a match runs submitClicks and then
                // dismisses.
                CharSequence enteredPassword = ((LsEditText) passwordView.findViewById(R.id.editPassword)).getText();
                boolean empty = true;
                if (enteredPassword != null && enteredPassword.length() != 0) {
                    empty = false;
                }
                if (empty) {
                    ContextUtils.showToast(passwordDialog.activity, "Password is empty, please check again!");
                    return;
                } else if (!Objects.equals(String.valueOf(((LsEditText) passwordView.findViewById(R.id.editPassword)).getText()), passwordDialog.settings.password.get())) {
                    ContextUtils.showToast(passwordDialog.activity, "Wrong password, please check again!");
                    return;
                } else {
                    passwordDialog.submitClicks.invoke();
                    passwordDialog.dismiss();
                    return;
                }
            case 2:
                // Kind 2 opens the purchase screen through the activity's navigator, then closes
                // the dialog that was passed as payload.
                MainActivity mainActivity = (MainActivity) this.target;
                Dialog dialog = (Dialog) this.payload;
                mainActivity.getNavigator().showIap();
                dialog.dismiss();
                return;
            case 3:
                // Kind 3 forwards the clicked note to the adapter's onNoteClick and ignores the
                // click when none is set. It uses adapters.NoteListAdapter, not the imported
                // app.base type that kind 4 uses.
                adapters.NoteListAdapter adapter = (adapters.NoteListAdapter) this.target;
                Note note = (Note) this.payload;
                Function1 onNoteClick = adapter.onNoteClick;
                if (onNoteClick != null) {
                    onNoteClick.invoke(note);
                    return;
                }
                return;
            case 4:
                // Kind 4 turns the entries typed in the add-checklist dialog into CheckItems and
                // merges them into the note's checklist.
                NoteActivity noteActivity = (NoteActivity) this.target;
                Dialog checklistDialog = (Dialog) this.payload;
                Iterable<ChecklistEntry> entries = noteActivity.getAddChecklistAdapter().items;
                // Only entries with non-empty text are kept; for example, the entries "milk", ""
                // and "eggs" give two items.
                ArrayList filledEntries = new ArrayList();
                for (Object entry : entries) {
                    String entryText = ((ChecklistEntry) entry).text;
                    if (!(entryText == null || entryText.length() == 0)) {
                        filledEntries.add(entry);
                    }
                }
                ArrayList newItems = new ArrayList(filledEntries.size());
                Iterator iterator = filledEntries.iterator();
                while (iterator.hasNext()) {
                    String itemText = ((ChecklistEntry) iterator.next()).text;
                    // The filter above already dropped null texts, so this fallback never replaces
                    // a value; it keeps null out of CheckItem.
                    if (itemText == null) {
                        itemText = "";
                    }
                    newItems.add(new CheckItem(itemText));
                }
                // isNewCheckListTop decides where the new items go. With existing [a, b] and new
                // [x], true gives [x, a, b] and false gives [a, b, x]. Both branches build a fresh
                // list before calling setItems.
                if (((Boolean) noteActivity.getPrefs().isNewCheckListTop.get()).booleanValue()) {
                    NoteListAdapter checkListAdapter = noteActivity.getCheckListAdapter();
                    ArrayList items = new ArrayList(newItems);
                    items.addAll(new ArrayList(noteActivity.getCheckListAdapter().items));
                    checkListAdapter.setItems(items);
                } else {
                    NoteListAdapter checkListAdapter = noteActivity.getCheckListAdapter();
                    ArrayList items = new ArrayList(noteActivity.getCheckListAdapter().items);
                    items.addAll(newItems);
                    checkListAdapter.setItems(items);
                }
                // When isMoveCheckListTop is set, the merged list is sorted again with
                // SortKeyComparatorAlt, so the final order follows that comparator rather than
                // insertion position alone.
                if (((Boolean) noteActivity.getPrefs().isMoveCheckListTop.get()).booleanValue()) {
                    noteActivity.getCheckListAdapter().setItems(CollectionsKt.sortedWith(new ArrayList(noteActivity.getCheckListAdapter().items), new SortKeyComparatorAlt<>()));
                }
                // The add dialog's entries are cleared so they are not added twice. The branch
                // then calls updateButtonsVisibility(false) and closes the dialog.
                noteActivity.getAddChecklistAdapter().setItems(Collections.EMPTY_LIST);
                noteActivity.updateButtonsVisibility(false);
                checklistDialog.dismiss();
                return;
            case 5:
                // Kind 5 passes the image string to onDeleteClick. Unlike kind 3 there is no null
                // check, so the callback must already be set.
                ImagePickAdapter imagePickAdapter = (ImagePickAdapter) this.target;
                String image = (String) this.payload;
                imagePickAdapter.onDeleteClick.invoke(image);
                return;
            case 6:
                // Kind 6 calls d with the object on the handler returned by BlockDbHandler.e for
                // the adapter's a. It then removes the object from both b and c, refreshes the
                // whole adapter and logs the size of c.
                BlockedNumbersAdapter blockedNumbersAdapter = (BlockedNumbersAdapter) this.target;
                BlockObject blockObject = (BlockObject) this.payload;
                BlockDbHandler.e(blockedNumbersAdapter.a).d(blockObject);
                blockedNumbersAdapter.b.remove(blockObject);
                blockedNumbersAdapter.c.remove(blockObject);
                blockedNumbersAdapter.notifyDataSetChanged();
                AdLogger.debug("BlockedNumbersAdapter", "listsize = " + blockedNumbersAdapter.c.size());
                return;
            case 7:
                // Kind 7 removes the entry at the holder's adapter position from a, then reports
                // that same position as removed, so only that row is updated.
                RecyclerListAdapter recyclerListAdapter = (RecyclerListAdapter) this.target;
                RecyclerListAdapter.ItemViewHolder itemViewHolder = (RecyclerListAdapter.ItemViewHolder) this.payload;
                recyclerListAdapter.a.remove(itemViewHolder.getAdapterPosition());
                recyclerListAdapter.notifyItemRemoved(itemViewHolder.getAdapterPosition());
                return;
            default:
                // Every other kind runs the action dialog's onAction callback first and then
                // dismisses the dialog passed as payload.
                ActionDialog actionDialog = (ActionDialog) this.target;
                Dialog shownDialog = (Dialog) this.payload;
                TimePickerDialog timePickerDialog = DialogHandler.b;
                actionDialog.getOnAction().invoke();
                shownDialog.dismiss();
                return;
        }
    }
}
