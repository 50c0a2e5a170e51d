/*
 * Runs one of the note screen's menu actions, chosen by the action code given at construction. It
 * can leave the screen, storing the note first when auto-save is off. It can build and fill the
 * more-options sheet and wire its rows to the other listeners in this package, step back through
 * search matches, or close the image chooser. Deletion goes through a password dialog for locked
 * notes, through a confirm dialog while isFirstDelete is true, or straight to the trash otherwise.
 * All state is read from and written to the NoteActivity it holds.
 */
package app.note.actions;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.feature.note.NoteActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.note.inote.noteos.noteiphone.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.base.CallbackDispatcher;
import app.dialog.ClickListener;
import app.dialog.DispatchClickListener;
import app.dialog.NoOpAction;
import app.dialog.PasswordDialog;
import app.helpers.ContextUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NoteMenuClickListener implements View.OnClickListener {

    /**
     * 0 is back, 1 store and back, 2 the more-options sheet, 3 previous search match, 4 close the
     * image chooser. Every other value deletes, such as the 5 used by the sheet's delete row.
     */
    public final int action;

    public final NoteActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Plain back, with nothing stored here.
                activity.onBackPressed();
                return;
            case 1:
                // Without auto-save the changes are stored when leaving
                if (!activity.getPrefs().isAutoSave.get().booleanValue()) {
                    long noteId = activity.noteId;
                    // A note with id 0 is inserted and an existing note is updated, but only while
                    // hasContent is true. The pin and lock toggles set that flag, so their
                    // changes are stored here.
                    if (noteId == 0 && activity.hasContent) {
                        activity.saveNote();
                    } else if (!(noteId == 0 || !activity.hasContent)) {
                        activity.updateNote();
                    }
                }
                // Runs whether or not a store happened, and also when auto-save is on.
                activity.onBackPressed();
                return;
            case 2:
                ((LsEditText) activity.findViewByIdCached(R.id.editTitle)).clearFocus();
                // themeMode 0 always picks SheetDialog_Night and 1 always SheetDialog. Null or any
                // other value follows ContextUtils.isDarkMode; for example, themeMode 2 on a dark
                // device gives SheetDialog_Night.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, (activity.getPrefs().themeMode.get() == null || activity.getPrefs().themeMode.get().intValue() != 0) ? ((activity.getPrefs().themeMode.get() == null || activity.getPrefs().themeMode.get().intValue() != 1) && ContextUtils.isDarkMode(activity)) ? R.style.SheetDialog_Night : R.style.SheetDialog : R.style.SheetDialog_Night);
                bottomSheetDialog.setContentView(R.layout.sheet_more_note);
                CardView cardDelete = (CardView) bottomSheetDialog.findViewById(R.id.cardDelete);
                // 0 is View.VISIBLE and 8 View.GONE, so the delete card shows only for a note with
                // a nonzero id.
                cardDelete.setVisibility(activity.noteId != 0 ? 0 : 8);
                TextView wordCount = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.textWordCount);
                // The three fields are joined with a space between them, so title "a" and content
                // "b c" count as 3.
                String text = ("" + ((LsEditText) this.activity.findViewByIdCached(R.id.editTitle)).getText() + " " + ((LsEditText) this.activity.findViewByIdCached(R.id.editContent)).getText() + " " + ((LsEditText) this.activity.findViewByIdCached(R.id.editAnnotate)).getText()).trim();
                // Counts the pieces between runs of whitespace
                Matcher matcher = Pattern.compile("\\s+").matcher(text);
                List<String> words;
                // With no whitespace the whole string is one piece; an empty note counts as 0 below.
                if (!matcher.find()) {
                    words = Collections.singletonList(text);
                } else {
                    // Splits by hand: each match ends the piece before it, and the part after the
                    // last match is added after the loop. The text is trimmed, so it neither
                    // starts nor ends with whitespace and no piece is empty; "a  b" gives [a, b],
                    // a count of 2.
                    ArrayList<String> pieces = new ArrayList<>(10);
                    int start = 0;
                    do {
                        pieces.add(text.substring(start, matcher.start()));
                        start = matcher.end();
                    } while (matcher.find());
                    pieces.add(text.substring(start));
                    words = pieces;
                }
                wordCount.setText(String.valueOf(text.isEmpty() ? 0 : words.size()));
                // Follows the text size preference for as long as the sheet lives
                activity.getPrefs().textSize.asObservable()
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(bottomSheetDialog)))
                        .subscribe(new CallbackDispatcher(bottomSheetDialog, 6));
                // Pin and lock labels name the opposite of the current state, so a pinned note
                // shows unPin. NoteSheetItemClickListener relabels them the same way after a
                // toggle.
                TextView pinLabel = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.textPin);
                pinLabel.setText(this.activity.getString(this.activity.isFavorite ? R.string.unPin : R.string.pin));
                TextView lockLabel = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.textLock);
                lockLabel.setText(this.activity.getString(this.activity.isLocked ? R.string.unlock : R.string.lock));
                // 0 shows left, 1 center, and any other value right.
                int align = this.activity.getPrefs().textAlign.get().intValue();
                if (align == 0) {
                    AppCompatTextView alignLabel = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.textAlign);
                    alignLabel.setText(this.activity.getString(R.string.left));
                } else if (align != 1) {
                    AppCompatTextView alignLabel = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.textAlign);
                    alignLabel.setText(this.activity.getString(R.string.right));
                } else {
                    AppCompatTextView alignLabel = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.textAlign);
                    alignLabel.setText(this.activity.getString(R.string.center));
                }
                // Same mapping as alignment, using the font_ strings.
                int font = this.activity.getPrefs().fontStyle.get().intValue();
                if (font == 0) {
                    AppCompatTextView fontLabel = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.textFont);
                    fontLabel.setText(this.activity.getString(R.string.font_left));
                } else if (font != 1) {
                    AppCompatTextView fontLabel = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.textFont);
                    fontLabel.setText(this.activity.getString(R.string.font_right));
                } else {
                    AppCompatTextView fontLabel = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.textFont);
                    fontLabel.setText(this.activity.getString(R.string.font_center));
                }
                // Listeners are attached after show. Each row gets the activity and, where that
                // listener takes it, this sheet.
                bottomSheetDialog.show();
                LinearLayoutCompat pinRow = (LinearLayoutCompat) bottomSheetDialog.findViewById(R.id.viewPin);
                // Pin and lock use NoteSheetItemClickListener 0 and 1, which set hasContent so
                // that branch 1 stores the change.
                pinRow.setOnClickListener(new NoteSheetItemClickListener(this.activity, bottomSheetDialog, 0));
                LinearLayoutCompat deleteRow = (LinearLayoutCompat) bottomSheetDialog.findViewById(R.id.viewDelete);
                // The delete row reuses this class with 5, which lands in the default branch.
                deleteRow.setOnClickListener(new NoteMenuClickListener(this.activity, 5));
                ConstraintLayout restoreRow = (ConstraintLayout) bottomSheetDialog.findViewById(R.id.layout_restores_note);
                // Restore and text size go to NoteOptionClickListener 6 and 7, and alignment to
                // DispatchClickListener 3.
                restoreRow.setOnClickListener(new NoteOptionClickListener(this.activity, 6));
                LinearLayoutCompat lockRow = (LinearLayoutCompat) bottomSheetDialog.findViewById(R.id.viewLock);
                lockRow.setOnClickListener(new NoteSheetItemClickListener(this.activity, bottomSheetDialog, 1));
                ConstraintLayout fontRow = (ConstraintLayout) bottomSheetDialog.findViewById(R.id.layout_font);
                // Font and search use NoteSheetClickListener 0 and 1, and share uses
                // NoteSheetItemClickListener 2.
                fontRow.setOnClickListener(new NoteSheetClickListener(this.activity, bottomSheetDialog, 0));
                ConstraintLayout alignRow = (ConstraintLayout) bottomSheetDialog.findViewById(R.id.layout_alignment);
                alignRow.setOnClickListener(new DispatchClickListener(this.activity, bottomSheetDialog, 3));
                ConstraintLayout shareRow = (ConstraintLayout) bottomSheetDialog.findViewById(R.id.layout_share_note);
                shareRow.setOnClickListener(new NoteSheetItemClickListener(this.activity, bottomSheetDialog, 2));
                ConstraintLayout searchRow = (ConstraintLayout) bottomSheetDialog.findViewById(R.id.layout_search);
                searchRow.setOnClickListener(new NoteSheetClickListener(this.activity, bottomSheetDialog, 1));
                ConstraintLayout textSizeRow = (ConstraintLayout) bottomSheetDialog.findViewById(R.id.layout_text_size);
                textSizeRow.setOnClickListener(new NoteOptionClickListener(this.activity, 7));
                return;
            case 3:
                // Moves to the previous match, wrapping from the first one to the last
                if (!activity.spanTexts.isEmpty()) {
                    // spanTexts holds the content offsets of the matches and spanTextIndex the
                    // current one. An index of -1 jumps to the first match.
                    int index = activity.spanTextIndex;
                    if (index == -1) {
                        // Each move makes the content editor focusable in touch mode, focuses it
                        // and puts the cursor at the stored offset.
                        activity.spanTextIndex = 0;
                        ((LsEditText) activity.findViewByIdCached(R.id.editContent)).setFocusableInTouchMode(true);
                        ((LsEditText) activity.findViewByIdCached(R.id.editContent)).requestFocus();
                        ((LsEditText) activity.findViewByIdCached(R.id.editContent)).setSelection(activity.spanTexts.get(activity.spanTextIndex).intValue());
                        return;
                    } else if (index == 0) {
                        // From the first match to the last; with 3 matches, index 0 becomes 2.
                        activity.spanTextIndex = CollectionsKt.getLastIndex(activity.spanTexts);
                        ((LsEditText) activity.findViewByIdCached(R.id.editContent)).setFocusableInTouchMode(true);
                        ((LsEditText) activity.findViewByIdCached(R.id.editContent)).requestFocus();
                        ((LsEditText) activity.findViewByIdCached(R.id.editContent)).setSelection(activity.spanTexts.get(activity.spanTextIndex).intValue());
                        return;
                    } else if (index <= activity.spanTexts.size()) {
                        activity.spanTextIndex--;
                        ((LsEditText) activity.findViewByIdCached(R.id.editContent)).setFocusableInTouchMode(true);
                        ((LsEditText) activity.findViewByIdCached(R.id.editContent)).requestFocus();
                        ((LsEditText) activity.findViewByIdCached(R.id.editContent)).setSelection(activity.spanTexts.get(activity.spanTextIndex).intValue());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                // Read at click time, so it is whichever chooser dialog the activity holds then.
                AppCompatDialog appCompatDialog = activity.chooseImageDialog;
                appCompatDialog.dismiss();
                return;
            default:
                // A locked note asks for the password first. DeleteNoteAction is passed to
                // PasswordDialog along with NoOpAction.INSTANCE.
                if (activity.isLocked) {
                    new PasswordDialog(activity, activity.getPrefs(), new DeleteNoteAction(activity), NoOpAction.INSTANCE).show();
                    return;
                } else if (activity.getPrefs().isFirstDelete.get().booleanValue()) {
                    // Copied now, so the confirm button trashes this id.
                    long noteId = activity.noteId;
                    Dialog dialog = new Dialog(activity, (activity.getPrefs().themeMode.get() == null || activity.getPrefs().themeMode.get().intValue() != 0) ? ((activity.getPrefs().themeMode.get() == null || activity.getPrefs().themeMode.get().intValue() != 1) && ContextUtils.isDarkMode(activity)) ? R.style.SheetDialog_Night : R.style.SheetDialog : R.style.SheetDialog_Night);
                    // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_accept_delete_note);
                    // 90% of the screen width; a screen 1080 px wide gives 972 px.
                    int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9d);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // -2 is WRAP_CONTENT, so the height follows the layout.
                        window.setLayout(width, -2);
                    }
                    ((AppCompatTextView) dialog.findViewById(R.id.tv_no)).setOnClickListener(new ClickListener(dialog, 9));
                    ((AppCompatTextView) dialog.findViewById(R.id.tv_yes)).setOnClickListener(new DeleteConfirmClickListener(dialog, activity, noteId));
                    // Shown after both buttons are wired: no to ClickListener with code 9, yes to
                    // DeleteConfirmClickListener.
                    dialog.show();
                    return;
                } else {
                    // Same trash call as the confirm button: a one-element list, true and the
                    // current time. The activity then closes.
                    activity.getNoteDao().moveNotesToTrash(CollectionsKt.listOf(activity.noteId), true, System.currentTimeMillis());
                    activity.finish();
                    return;
                }
        }
    }

    public NoteMenuClickListener(NoteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
