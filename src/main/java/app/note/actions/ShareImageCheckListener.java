/*
 * Shares the note as a picture when its radio button changes. It takes the drawing cache of the
 * note's scroll view and writes it as a JPEG into a file from createImageFile. It keeps that file
 * and its content URI on the activity, then starts a chooser with an ACTION_SEND intent. Any
 * exception along the way is shown as a toast instead.
 */
package app.note.actions;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import bravo.note.noteapp.feature.note.NoteActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.note.inote.noteos.noteiphone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public final class ShareImageCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final NoteActivity activity;

    public final Dialog dialog;

    public final BottomSheetDialog sheet;

    public ShareImageCheckListener(NoteActivity activity, Dialog dialog, BottomSheetDialog sheet) {
        this.activity = activity;
        this.dialog = dialog;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NoteActivity noteActivity = this.activity;
        Dialog dialog = this.dialog;
        AppCompatDialog sheet = this.sheet;
        // Renders the note into a JPEG file and shares it through the file provider
        try {
            File imageFile = noteActivity.createImageFile();
            // Stored on the activity, and the URI step below reads it back from there.
            noteActivity.photoFile = imageFile;
            // The stream is closed whether or not the snapshot is written.
            try (FileOutputStream fileOutputStream = new FileOutputStream(noteActivity.photoFile)) {
                ((NestedScrollView) noteActivity.findViewByIdCached(R.id.layout_note)).setDrawingCacheEnabled(true);
                // With the cache just enabled, getDrawingCache builds a bitmap of the view.
                // requireNonNull turns a null bitmap into an exception that the catch below
                // handles.
                Bitmap drawingCache = ((NestedScrollView) noteActivity.findViewByIdCached(R.id.layout_note)).getDrawingCache();
                Objects.requireNonNull(drawingCache);
                // Quality 100 is the highest JPEG quality.
                drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            File file = noteActivity.photoFile;
            Objects.requireNonNull(file);
            // The authority must match a FileProvider declared for the app. The URI, not the file
            // path, goes into the intent.
            noteActivity.tempImageUri = FileProvider.getUriForFile(noteActivity, "bravo.note.noteapp.fileprovider", file);
        } catch (Exception e) {
            // 1 is Toast.LENGTH_LONG. Nothing is shared; the sheets close as after a share.
            Toast.makeText(noteActivity, String.valueOf(e.getMessage()), 1).show();
            dialog.dismiss();
            sheet.dismiss();
            return;
        }
        // Reached only when the try block finished, so tempImageUri holds the new file's URI.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/jpeg");
        intent.putExtra("android.intent.extra.STREAM", noteActivity.tempImageUri);
        noteActivity.startActivity(Intent.createChooser(intent, noteActivity.getString(R.string.share_by_text)));
        dialog.dismiss();
        sheet.dismiss();
    }
}
