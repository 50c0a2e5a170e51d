package app.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.view.View;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.feature.main.MainActivity;
import bravo.note.noteapp.feature.note.NoteActivity;

import app.dialog.ActionDialog;
import app.ads.Logger;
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
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogClickHandler(Object payload, Object payloadLoc, int kindLoc) {
        this.kind = kindLoc;
        this.target = payload;
        this.payload = payloadLoc;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                View view2 = (View) this.target;
                LockDialog lockDialog = (LockDialog) this.payload;
                CharSequence text = ((LsEditText) view2.findViewById(R.id.editPassword)).getText();
                if (text == null || text.length() == 0) {
                    ContextUtils.showToast(lockDialog.activity, "Password is empty, please check again!");
                    return;
                }
                CharSequence text2 = ((LsEditText) view2.findViewById(R.id.editPasswordAgain)).getText();
                if (text2 == null || text2.length() == 0) {
                    ContextUtils.showToast(lockDialog.activity, "Password is empty, please check again!");
                    return;
                }
                if (((LsEditText) view2.findViewById(R.id.editPassword)).length() != 6) {
                    ContextUtils.showToast(lockDialog.activity, "Password must be 6 digits, please check again!");
                    return;
                }
                CharSequence text3 = ((LsEditText) view2.findViewById(R.id.editQuestion)).getText();
                if (text3 == null || text3.length() == 0) {
                    ContextUtils.showToast(lockDialog.activity, "Question is empty, please check again!");
                    return;
                }
                if (!Objects.equals(String.valueOf(((LsEditText) view2.findViewById(R.id.editPassword)).getText()), String.valueOf(((LsEditText) view2.findViewById(R.id.editPasswordAgain)).getText()))) {
                    ContextUtils.showToast(lockDialog.activity, "The password is not the same, please check again!");
                    return;
                }
                if (lockDialog.allowDismiss) {
                    lockDialog.saved = true;
                }
                lockDialog.settings.isHadPassword.set(Boolean.TRUE);
                lockDialog.settings.password.set(String.valueOf(((LsEditText) view2.findViewById(R.id.editPassword)).getText()));
                lockDialog.settings.securityAnswer.set(String.valueOf(((LsEditText) view2.findViewById(R.id.editQuestion)).getText()));
                lockDialog.saveClicks.invoke();
                lockDialog.dismiss();
                return;
            case 1:
                View view3 = (View) this.target;
                PasswordDialog passwordDialog = (PasswordDialog) this.payload;
                int i = PasswordDialog.defaultTheme;
                CharSequence text4 = ((LsEditText) view3.findViewById(R.id.editPassword)).getText();
                boolean z2 = true;
                if (text4 != null && text4.length() != 0) {
                    z2 = false;
                }
                if (z2) {
                    ContextUtils.showToast(passwordDialog.activity, "Password is empty, please check again!");
                    return;
                } else if (!Objects.equals(String.valueOf(((LsEditText) view3.findViewById(R.id.editPassword)).getText()), passwordDialog.settings.password.get())) {
                    ContextUtils.showToast(passwordDialog.activity, "Wrong password, please check again!");
                    return;
                } else {
                    passwordDialog.submitClicks.invoke();
                    passwordDialog.dismiss();
                    return;
                }
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                Dialog dialog = (Dialog) this.payload;
                int i2 = MainActivity.DEFAULT_VALUE;
                mainActivity.getNavigator().navigate();
                dialog.dismiss();
                return;
            case 3:
                adapters.NoteListAdapter noteViewModel = (adapters.NoteListAdapter) this.target;
                Note note = (Note) this.payload;
                Function1 oneArgFunction = noteViewModel.onNoteClick;
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(note);
                    return;
                }
                return;
            case 4:
                NoteActivity noteActivity = (NoteActivity) this.target;
                Dialog dialog2 = (Dialog) this.payload;
                int i3 = NoteActivity.DEFAULT_FLAG;
                Iterable<ChecklistEntry> iterable = noteActivity.getNoteHelper().items;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    String str = ((ChecklistEntry) obj).text;
                    if (!(str == null || str.length() == 0)) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(arrayList.size());
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str2 = ((ChecklistEntry) it.next()).text;
                    if (str2 == null) {
                        str2 = "";
                    }
                    arrayList2.add(new CheckItem(str2));
                }
                if (((Boolean) noteActivity.getPrefs().isNewCheckListTop.get()).booleanValue()) {
                    NoteListAdapter checkListAdapter = noteActivity.getCheckListAdapter();
                    ArrayList arrayList3 = new ArrayList(arrayList2);
                    arrayList3.addAll(new ArrayList(noteActivity.getCheckListAdapter().items));
                    checkListAdapter.setItems(arrayList3);
                } else {
                    NoteListAdapter checkListAdapter2 = noteActivity.getCheckListAdapter();
                    ArrayList arrayList4 = new ArrayList(noteActivity.getCheckListAdapter().items);
                    arrayList4.addAll(arrayList2);
                    checkListAdapter2.setItems(arrayList4);
                }
                if (((Boolean) noteActivity.getPrefs().isMoveCheckListTop.get()).booleanValue()) {
                    noteActivity.getCheckListAdapter().setItems(CollectionsKt.sortedWith(new ArrayList(noteActivity.getCheckListAdapter().items), new SortKeyComparatorAlt<>()));
                }
                noteActivity.getNoteHelper().setItems(Collections.EMPTY_LIST);
                noteActivity.updateButtonsVisibility(false);
                dialog2.dismiss();
                return;
            case 5:
                ImagePickAdapter imagePickAdapter = (ImagePickAdapter) this.target;
                String str3 = (String) this.payload;
                imagePickAdapter.onDeleteClick.invoke(str3);
                return;
            case 6:
                BlockedNumbersAdapter blockedNumbersAdapter = (BlockedNumbersAdapter) this.target;
                BlockObject blockObject = (BlockObject) this.payload;
                BlockDbHandler.e(blockedNumbersAdapter.a).d(blockObject);
                blockedNumbersAdapter.b.remove(blockObject);
                blockedNumbersAdapter.c_4.remove(blockObject);
                blockedNumbersAdapter.notifyDataSetChanged();
                Logger.log("BlockedNumbersAdapter", "listsize = " + blockedNumbersAdapter.c_4.size());
                return;
            case 7:
                RecyclerListAdapter recyclerListAdapter = (RecyclerListAdapter) this.target;
                RecyclerListAdapter.ItemViewHolder itemViewHolder = (RecyclerListAdapter.ItemViewHolder) this.payload;
                recyclerListAdapter.a.remove(itemViewHolder.getAdapterPosition());
                recyclerListAdapter.notifyItemRemoved(itemViewHolder.getAdapterPosition());
                return;
            default:
                ActionDialog actionDialog = (ActionDialog) this.target;
                Dialog dialog3 = (Dialog) this.payload;
                TimePickerDialog timePickerDialog = DialogHandler.b;
                actionDialog.getOnAction().invoke();
                dialog3.dismiss();
                return;
        }
    }
}
