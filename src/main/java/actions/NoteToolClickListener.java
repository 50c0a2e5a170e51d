/*
 * Runs the editor's tool buttons from one listener class chosen by an action code. Action 1 builds
 * the image sheet, keeps it in the activity's chooseImageDialog and wires its camera and library
 * rows back to this class as actions 4 and 5. Action 3 walks the activity's spanTexts match list,
 * which NoteEditClickListener clears. The camera and library actions check the permission manager
 * first and otherwise request permissions with codes 1111 and 2222. The drawing screen starts with
 * request code 3333, and its result returns to the activity.
 */
package actions;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.feature.draw.DrawActivity;
import bravo.note.noteapp.feature.note.NoteActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.note.inote.noteos.noteiphone.R;

import app.dialog.NoOpAction;
import app.dialog.PasswordDialog;
import app.note.actions.NoteMenuClickListener;
import app.note.actions.ShowEditControls;

/**
 * Handles editor buttons, picked by action: 0 asks for the password of a locked note, 1 opens the
 * image chooser, 2 opens the drawing screen, 3 steps to the next search match, 4 takes a photo
 * and any other value opens the device's pictures.
 */
public final class NoteToolClickListener implements View.OnClickListener {

    public final int action;

    public final NoteActivity activity;

    public NoteToolClickListener(NoteActivity noteActivity, int i) {
        this.action = i;
        this.activity = noteActivity;
    }

    @Override
    public final void onClick(View view) {
        NoteActivity noteActivity = this.activity;
        switch (this.action) {
            case 0:
                new PasswordDialog(noteActivity, noteActivity.getPrefs(), new ShowEditControls(noteActivity), NoOpAction.INSTANCE).show();
                return;
            case 1: {
                // Takes the same night or day theme as the editor's other dialogs.
                BottomSheetDialog sheet = new BottomSheetDialog(noteActivity, NoteEditClickListener.dialogTheme(noteActivity));
                sheet.setContentView(R.layout.sheet_choose_image);
                // Kept on the activity before it is shown; each opening replaces the reference to
                // the previous sheet.
                noteActivity.chooseImageDialog = sheet;
                ((RelativeLayout) sheet.findViewById(R.id.layout_camera)).setOnClickListener(new NoteToolClickListener(noteActivity, 4));
                ((RelativeLayout) sheet.findViewById(R.id.layout_library)).setOnClickListener(new NoteToolClickListener(noteActivity, 5));
                ((AppCompatImageView) sheet.findViewById(R.id.close)).setOnClickListener(new NoteMenuClickListener(noteActivity, 4));
                sheet.show();
                return;
            }
            case 2:
                noteActivity.startActivityForResult(new Intent(noteActivity, DrawActivity.class), 3333);
                return;
            case 3:
                // Moves to the next match, wrapping from the last one to the first
                if (!noteActivity.spanTexts.isEmpty()) {
                    int index = noteActivity.spanTextIndex;
                    // Example with three matches: index -1 gives 0, 0 gives 1, 1 gives 2 and 2
                    // wraps to 0. An index left past the end after the list shrank also restarts
                    // at 0.
                    noteActivity.spanTextIndex = index == -1 || index >= noteActivity.spanTexts.size() - 1 ? 0 : index + 1;
                    LsEditText editContent = noteActivity.findViewByIdCached(R.id.editContent);
                    // In touch mode, requestFocus moves focus only to a view that is focusable in
                    // touch mode, so this must be set first.
                    editContent.setFocusableInTouchMode(true);
                    editContent.requestFocus();
                    // The list holds offsets into the content, and the cursor is placed at the
                    // chosen one.
                    editContent.setSelection(noteActivity.spanTexts.get(noteActivity.spanTextIndex));
                }
                return;
            case 4:
                // Without permission this click starts nothing; the request result comes back to
                // the activity under code 1111.
                if (noteActivity.getPermissionManager().hasCameraPermission()) {
                    noteActivity.launchCamera();
                } else {
                    ActivityCompat.requestPermissions(noteActivity, new String[]{Manifest.permission.CAMERA}, 1111);
                }
                return;
            default:
                // Without storage access, both storage permissions are requested together under
                // code 2222, and the library is not opened on this click.
                if (noteActivity.getPermissionManager().hasStoragePermission()) {
                    noteActivity.openLibraryDialog();
                } else {
                    ActivityCompat.requestPermissions(noteActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2222);
                }
                return;
        }
    }
}
