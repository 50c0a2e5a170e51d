/*
 * Dispatches item and dialog clicks through one listener. The kind chosen at construction picks a
 * branch of onClick, which casts target and payload to that branch's types, so each kind must be
 * paired with matching objects. The branches check a security answer, forward note and image
 * clicks to adapter callbacks, discard pending checklist entries, pass a country, the clicked view
 * or a position on to other objects, and start a debug ad load. Any kind above 6 reaches the
 * reminder branch.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import bravo.note.noteapp.common.widget.LsEditText;
import bravo.note.noteapp.feature.note.NoteActivity;

import com.calldorado.ad.A_G;
import com.calldorado.ad.AdResultSet;
import com.calldorado.blocking.CountryAdapter;
import com.calldorado.data.Country;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderItemAdapter;
import com.note.inote.noteos.noteiphone.R;

import app.ui.adapter.ImagePickAdapter;
import kotlin.jvm.functions.Function1;
import app.helpers.ContextUtils;
import adapters.NoteListAdapter;

import model.Note;

import java.util.Collections;
import java.util.Objects;

public final class ItemClickHandler implements View.OnClickListener {
    /**
     * Picks the branch: 0 to 6 have their own cases, and every other value uses the
     * reminder-adapter branch.
     */
    public final int kind;
    /**
     * Object the branch acts on; it is cast to a different type for each kind.
     */
    public final Object target;
    /**
     * Second object for the branch, cast according to kind.
     */
    public final Object payload;

    public ItemClickHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 compares the typed answer with settings.securityAnswer. Empty input and a
                // wrong answer each keep the dialog open with a toast; only a match runs
                // submitClicks before dismissing.
                View dialogView = (View) this.target;
                QuestionDialog questionDialog = (QuestionDialog) this.payload;
                CharSequence answer = ((LsEditText) dialogView.findViewById(R.id.editQuestion)).getText();
                boolean empty = true;
                if (!(answer == null || answer.length() == 0)) {
                    empty = false;
                }
                if (empty) {
                    ContextUtils.showToast(questionDialog.activity, "Password is empty, please check again!");
                    return;
                } else if (!Objects.equals(String.valueOf(((LsEditText) dialogView.findViewById(R.id.editQuestion)).getText()), questionDialog.settings.securityAnswer.get())) {
                    ContextUtils.showToast(questionDialog.activity, "The answer is incorrect, please check again!");
                    return;
                } else {
                    questionDialog.submitClicks.invoke();
                    questionDialog.dismiss();
                    return;
                }
            case 1:
                // Kind 1 forwards the note to onNoteClick when one is set and otherwise ignores
                // the click.
                NoteListAdapter adapter = (NoteListAdapter) this.target;
                Note note = (Note) this.payload;
                Function1 onNoteClick = adapter.onNoteClick;
                if (onNoteClick != null) {
                    onNoteClick.invoke(note);
                    return;
                }
                return;
            case 2:
                // Kind 2 drops the entries typed into the add-checklist dialog and closes it,
                // leaving the note's checklist unchanged.
                NoteActivity noteActivity = (NoteActivity) this.target;
                Dialog dialog = (Dialog) this.payload;
                noteActivity.getAddChecklistAdapter().setItems(Collections.EMPTY_LIST);
                dialog.dismiss();
                return;
            case 3:
                // Kind 3 passes the image string to onImageClick, which must already be set
                // because it is not checked for null.
                ImagePickAdapter imagePickAdapter = (ImagePickAdapter) this.target;
                String image = (String) this.payload;
                imagePickAdapter.onImageClick.invoke(image);
                return;
            // Kind 4 calls b on the adapter's b with the country payload.
            case 4:
                ((CountryAdapter) this.target).b.b((Country) this.payload);
                return;
            case 5:
                // Kind 5 sets u, then disables and recolours the button so it cannot be pressed
                // again. It adds a progress bar to t, invalidating t so the bar is drawn at once.
                // It then creates an e holding the fragment, button and bar, passes it to a new
                // A_G, and scrolls k.
                AdFragment adFragment = (AdFragment) this.target;
                Button button = (Button) this.payload;
                adFragment.u = true;
                button.setEnabled(false);
                button.setTextColor(-7829368);
                ProgressBar progressBar = new ProgressBar(adFragment.e());
                adFragment.t.addView(progressBar);
                adFragment.t.invalidate();
                new A_G(adFragment.e(), new com.calldorado.ui.debug_dialog_items.debug_fragments.e(adFragment, button, progressBar, 0), AdResultSet.LoadedFrom.CALL);
                adFragment.k.fullScroll(130);
                return;
            case 6:
                // Kind 6 passes the page, the string payload and the clicked view to
                // CardsViewPage.a.
                CardsViewPage.a((CardsViewPage) this.target, (String) this.payload, view);
                return;
            // Kinds 7 and above pass the holder's current adapter position to a on the adapter's
            // c.
            default:
                ((ReminderItemAdapter) this.target).c.a(((ReminderItemAdapter.ReminderViewHolder) this.payload).getAdapterPosition());
                return;
        }
    }
}
