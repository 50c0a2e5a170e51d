/*
 * Shares the note as plain text when its radio button changes. It builds an ACTION_SEND intent
 * holding the title and the content, each trimmed and joined by a newline. It then opens the
 * system chooser and closes the share dialog and the options sheet.
 */
package app.note.actions;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDialog;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.feature.note.NoteActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.note.inote.noteos.noteiphone.R;

import kotlin.text.StringsKt;

public final class ShareTextCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final NoteActivity activity;

    public final Dialog dialog;

    public final BottomSheetDialog sheet;

    public ShareTextCheckListener(NoteActivity activity, Dialog dialog, BottomSheetDialog sheet) {
        this.activity = activity;
        this.dialog = dialog;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NoteActivity noteActivity = this.activity;
        Dialog dialog = this.dialog;
        AppCompatDialog sheet = this.sheet;
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // The annotation field is left out. A title of " Shop " and content of "milk\n" give
        // "Shop\nmilk".
        intent.putExtra("android.intent.extra.TEXT", StringsKt.trim((CharSequence) String.valueOf(((LsEditText) noteActivity.findViewByIdCached(R.id.editTitle)).getText())).toString() + "\n" + StringsKt.trim((CharSequence) String.valueOf(((LsEditText) noteActivity.findViewByIdCached(R.id.editContent)).getText())).toString());
        noteActivity.startActivity(Intent.createChooser(intent, noteActivity.getString(R.string.share_by_text)));
        // Both the share dialog and the sheet it came from are closed right after the chooser
        // starts, as on the image path.
        dialog.dismiss();
        sheet.dismiss();
    }
}
