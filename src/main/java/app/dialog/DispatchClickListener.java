/*
 * One click listener serves several unrelated screens, picking its behavior from the mode given at
 * construction and casting the untyped owner and view fields to what that mode expects. The modes
 * cover saving an app rating, sending feedback through a mail intent, refreshing the main note
 * lists, opening the alignment sheet, undoing the latest note edit, setting a debug ad timeout and
 * reloading an ad container. If the owner or view type does not match the mode, the click fails
 * with a ClassCastException.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ads.AdLogger;
import app.base.CallbackDispatcher;
import app.base.NoteListAdapter;
import app.helpers.ContextUtils;
import app.note.actions.AlignLabelUpdater;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.common.widget.LsTextView;
import bravo.note.noteapp.feature.main.MainActivity;
import bravo.note.noteapp.feature.note.NoteActivity;

import com.calldorado.ad.A_G;
import com.calldorado.ad.AdResultSet;
import com.calldorado.configs.qHQ;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.note.inote.noteos.noteiphone.R;

import com.f2prateek.rx.preferences2.Preference;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import model.Note;
import model.NoteHistory;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * This value decides which casts onClick applies to owner and view.
     */
    public final int mode;
    public final Object owner;
    public final Object view;

    /**
     * Both objects must match the types that the mode's branch casts to; for example, mode 4 needs
     * a NoteActivity owner and a Dialog view.
     */
    public DispatchClickListener(Object owner, Object view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RatingDialog ratingDialog = (RatingDialog) this.owner;
                View ratingView = (View) this.view;
                // Marks the rating prompt as handled and stores the star count read from the
                // RatingBar inside the dialog view, the same steps RatingChangeListener takes for
                // high ratings.
                Preference<Boolean> noteFlagState = ratingDialog.config.checkRatingApp;
                Boolean bool = Boolean.TRUE;
                noteFlagState.set(bool);
                ratingDialog.config.checkRatingApp.set(bool);
                ratingDialog.config.ratingApp.set(((RatingBar) ratingView.findViewById(R.id.star)).getRating());
                // Dismissing only while showing avoids closing a dialog that is already closed.
                if (ratingDialog.isShowing()) {
                    ratingDialog.dismiss();
                    return;
                }
                return;
            }
            case 1: {
                FeedbackDialog feedbackDialog = (FeedbackDialog) this.owner;
                View dialogView = (View) this.view;
                // Email, subject and body are stored on the dialog first, and the intent below is
                // built from those fields.
                feedbackDialog.email = "feedback@notes.example";
                feedbackDialog.subject = new StringBuilder("Your subject to ")
                        .append(feedbackDialog.activity.getString(R.string.app_name))
                        .append(" - 912112.0").toString();
                feedbackDialog.body = ((EditText) dialogView.findViewById(R.id.edtFeedback)).getText().toString();
                // A generic VIEW intent on a mailto URI lets the system pick the mail app;
                // startActivity throws ActivityNotFoundException if no app can handle it.
                Intent intent = new Intent("android.intent.action.VIEW");
                // Subject and body are encoded so characters such as '&' or '#' do not cut the mailto query
                intent.setData(Uri.parse(new StringBuilder("mailto:?subject=").append(Uri.encode(feedbackDialog.subject))
                        .append("&body=").append(Uri.encode(feedbackDialog.body))
                        .append("&to=").append(feedbackDialog.email).toString()));
                feedbackDialog.activity.startActivity(intent);
                if (feedbackDialog.isShowing()) {
                    feedbackDialog.dismiss();
                }
                return;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) this.owner;
                Dialog dialog = (Dialog) this.view;
                // Both the regular and the pinned note lists are redrawn before the dialog closes,
                // so both reflect current data.
                mainActivity.getNoteAdapter().notifyDataSetChanged();
                mainActivity.getNotePinnedAdapter().notifyDataSetChanged();
                dialog.dismiss();
                return;
            }
            case 3: {
                // Mode 3 opens a new GravitySheet over the note screen; the bottom sheet passed in
                // is handed to the updater, not dismissed here.
                NoteActivity noteActivity = (NoteActivity) this.owner;
                com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog =
                        (com.google.android.material.bottomsheet.BottomSheetDialog) this.view;
                // The alignment sheet gets the activity and this bottom sheet through the updater,
                // and is shown with no fragment tag.
                new GravitySheet(new AlignLabelUpdater(noteActivity, bottomSheetDialog))
                        .show(noteActivity.getSupportFragmentManager(), null);
                return;
            }
            case 4: {
                // Undo: drop the newest history entry and show the one before it
                NoteActivity noteActivity = (NoteActivity) this.owner;
                Dialog dialog = (Dialog) this.view;
                // A null note means it was never saved, so there is no history to undo.
                Note note = noteActivity.getViewModel().findNote(noteActivity.noteId);
                if (note != null) {
                    // At least two entries are needed, because removing the only one would leave
                    // nothing to show. For example, a history of size 3 drops to 2 and the new
                    // last entry is displayed.
                    if (note.noteHistories.size() >= 2) {
                        List history = note.noteHistories;
                        if (history.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // Removes the newest entry in place on the note's own list, which saveNote
                        // then receives.
                        history.remove(CollectionsKt.getLastIndex(history));
                        // Persisted with the activity's current pin and lock flags. The activity
                        // fields take the note's values only afterwards.
                        noteActivity.getViewModel().saveNote(note.id, note.noteHistories, noteActivity.isFavorite, noteActivity.isLocked);
                        // The lock overlay shows only for locked notes, while the more button and
                        // the done text show only for unlocked ones.
                        View viewLocked = (ConstraintLayout) noteActivity.findViewByIdCached(R.id.viewLocked);
                        viewLocked.setVisibility(note.isLock ? View.VISIBLE : View.GONE);
                        View more = (AppCompatImageView) noteActivity.findViewByIdCached(R.id.more);
                        more.setVisibility(!note.isLock ? View.VISIBLE : View.GONE);
                        View textDone = (AppCompatTextView) noteActivity.findViewByIdCached(R.id.textDone);
                        textDone.setVisibility(!note.isLock ? View.VISIBLE : View.GONE);
                        // Theme mode 0 always tints the lock icon white and mode 1 never does.
                        // Null or any other value tints it only when ContextUtils.isDarkMode
                        // reports true.
                        Integer themeMode = (Integer) noteActivity.getPrefs().themeMode.get();
                        if (themeMode == null || themeMode.intValue() != 0) {
                            Integer currentThemeMode = (Integer) noteActivity.getPrefs().themeMode.get();
                            if ((currentThemeMode == null || currentThemeMode.intValue() != 1)
                                    && ContextUtils.isDarkMode(noteActivity)) {
                                ImageView imageLocked = (AppCompatImageView) noteActivity.findViewByIdCached(R.id.imageLocked);
                                imageLocked.setImageTintList(ColorStateList.valueOf(ContextUtils.getColorCompat(noteActivity, R.color.white)));
                            }
                        } else {
                            ImageView imageLocked = (AppCompatImageView) noteActivity.findViewByIdCached(R.id.imageLocked);
                            imageLocked.setImageTintList(ColorStateList.valueOf(ContextUtils.getColorCompat(noteActivity, R.color.white)));
                        }
                        noteActivity.isFavorite = note.isPin;
                        noteActivity.isLocked = note.isLock;
                        View textDateTime = (LsTextView) noteActivity.findViewByIdCached(R.id.textDateTime);
                        textDateTime.setVisibility(View.VISIBLE);
                        ((LsTextView) noteActivity.findViewByIdCached(R.id.textDateTime)).setText(note.formatDateTime());
                        TextView editTitle = (LsEditText) noteActivity.findViewByIdCached(R.id.editTitle);
                        // Each field reads the last remaining history entry, which after the
                        // removal is the previous edit. A missing entry or null field falls back
                        // to an empty string or an empty list, so the views never receive null.
                        NoteHistory titleEntry = CollectionsKt.lastOrNull(note.noteHistories);
                        String annotation = "";
                        String title;
                        if (titleEntry == null || (title = titleEntry.title) == null) {
                            title = "";
                        }
                        editTitle.setText(title);
                        TextView editContent = (LsEditText) noteActivity.findViewByIdCached(R.id.editContent);
                        NoteHistory contentEntry = CollectionsKt.lastOrNull(note.noteHistories);
                        String content;
                        if (contentEntry == null || (content = contentEntry.content) == null) {
                            content = "";
                        }
                        editContent.setText(content);
                        TextView editAnnotate = (LsEditText) noteActivity.findViewByIdCached(R.id.editAnnotate);
                        NoteHistory annotationEntry = CollectionsKt.lastOrNull(note.noteHistories);
                        if (annotationEntry != null) {
                            String entryAnnotation = annotationEntry.annotate;
                            if (entryAnnotation != null) {
                                annotation = entryAnnotation;
                            }
                        }
                        editAnnotate.setText(annotation);
                        NoteListAdapter itemAdapter = noteActivity.getCheckListAdapter();
                        NoteHistory itemsEntry = CollectionsKt.lastOrNull(note.noteHistories);
                        List items;
                        if (itemsEntry == null || (items = itemsEntry.checklist) == null) {
                            items = Collections.EMPTY_LIST;
                        }
                        itemAdapter.setItems(items);
                        NoteListAdapter attachmentAdapter = noteActivity.getImageAdapter();
                        NoteHistory attachmentsEntry = CollectionsKt.lastOrNull(note.noteHistories);
                        List attachments;
                        if (attachmentsEntry == null || (attachments = attachmentsEntry.imageUrl) == null) {
                            attachments = Collections.EMPTY_LIST;
                        }
                        attachmentAdapter.setItems(attachments);
                    } else {
                        // With fewer than two entries, nothing is removed or saved.
                        ContextUtils.showToast(noteActivity, "Oldest note undone!");
                    }
                } else {
                    ContextUtils.showToast(noteActivity, "You need to save notes before undo!");
                }
                // The dialog closes on every path of the undo branch, including both toast cases.
                dialog.dismiss();
                return;
            }
            case 5: {
                AdFragment adFragment = (AdFragment) this.owner;
                EditText timeoutInput = (EditText) this.view;
                String input = timeoutInput.getText().toString();
                // Empty input is ignored without any feedback.
                if (!TextUtils.isEmpty(input)) {
                    // Accepts an optional leading minus followed by decimal digits
                    boolean isNumber = false;
                    // The loop sets isNumber back to false at the first failing character, so one
                    // bad character rejects the whole string.
                    if (!input.isEmpty()) {
                        isNumber = true;
                        for (int i = 0; i < input.length(); i++) {
                            // For example, "-250" and "42" pass, while "-", "4-2" and "12a" are
                            // rejected. Length is not bounded: a digit string beyond a long's range
                            // is ignored below.
                            if (i == 0 && input.charAt(i) == '-' ? input.length() == 1
                                    : Character.digit(input.charAt(i), 10) < 0) {
                                isNumber = false;
                                break;
                            }
                        }
                    }
                    if (isNumber) {
                        qHQ adConfig = adFragment.j.i();
                        try {
                            // Long.valueOf throws for digit strings beyond the long range, such as
                            // twenty nines. The catch then returns before the field is assigned
                            // and before anything is logged or shown.
                            adConfig.f("debugAdTimeout", adConfig.i = Long.valueOf(input), true, false);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // Logging and the toast run only after a successful store; the text field
                        // keeps its content and nothing is closed.
                        AdLogger.debug("AdFragment", "time = " + input);
                        Toast.makeText(adFragment.e(), "Can't be after lollipop", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // Any mode above 5 lands here and needs an AdFragment owner and a LinearLayout view.
            default: {
                Fragment adFragment = (AdFragment) this.owner;
                ViewGroup container = (LinearLayout) this.view;
                // Earlier children are removed before the new request starts. The constructed
                // object is not kept, so the constructor call is its only use.
                container.removeAllViews();
                new A_G(adFragment.getActivity(), new CallbackDispatcher(container, 10), AdResultSet.LoadedFrom.AFTERCALL_INTENT);
                return;
            }
        }
    }
}
