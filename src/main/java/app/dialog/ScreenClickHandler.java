/*
 * Handles clicks that need only one object: kind picks the onClick branch and target is cast to
 * that branch's type, with no payload. The branches cancel the question dialog, set text
 * alignment, start a backup once storage permission is held, launch a purchase, open a note, and
 * take the splash screen through permission checks before it chooses the lock or main screen.
 * Other branches close, toggle or drive blocking, debug and licence screens. Any kind above 14
 * reaches the licences branch.
 */
package app.dialog;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import bravo.note.noteapp.feature.backup.BackupActivity;
import bravo.note.noteapp.feature.iap.IapActivity;
import bravo.note.noteapp.feature.splash.SplashActivity;

import app.ads.AdLogger;
import app.ads.ProgressDialog;
import fenrobex.BackgroundTask;
import store.IapListener;
import app.helpers.ContextUtils;
import app.notes.NotesFragment;
import purchases.PurchaseFlow;
import kotlin.Unit;
import base.OverlayPermissionCallback;

import com.calldorado.CalldoradoApplication;
import com.calldorado.blocking.BlockFromCallLogActivity;
import com.calldorado.blocking.BlockFromContactsActivity;
import com.calldorado.blocking.BlockedNumberActivity;
import com.calldorado.blocking.CallLogAdapter;
import com.calldorado.blocking.F1g;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.DAG;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment;
import com.calldorado.ui.settings.LicensesActivity;
import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryUtil;

import java.util.HashMap;

public final class ScreenClickHandler implements View.OnClickListener {
    /**
     * Picks the branch: 0 to 14 have their own cases, and every other value finishes a
     * LicensesActivity.
     */
    public final int kind;
    /**
     * The single object every branch acts on, cast to the type that kind expects.
     */
    public final Object target;

    public ScreenClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 runs cancelClicks before dismissing; it is the cancel counterpart of the
                // answer check that runs submitClicks.
                QuestionDialog questionDialog = (QuestionDialog) this.target;
                questionDialog.cancelClicks.invoke();
                questionDialog.dismiss();
                return;
            case 1:
                GravitySheet gravitySheet = (GravitySheet) this.target;
                // Kind 1 stores the alignment value 1 for this button in the sheet's textAlign
                // preference.
                gravitySheet.getPrefs().textAlign.set(1);
                return;
            case 2:
                // Kind 2 submits the backup work with Unit.INSTANCE as its input when storage
                // permission is held. Otherwise it only requests permission with code 1 and starts
                // no backup in this click.
                BackupActivity backupActivity = (BackupActivity) this.target;
                if (backupActivity.getPermissionManager().hasStoragePermission()) {
                    BackgroundTask.subscribeWork(backupActivity.backup, Unit.INSTANCE);
                    return;
                }
                backupActivity.getPermissionManager().requestPermission(backupActivity, 1);
                return;
            case 3:
                IapActivity iapActivity = (IapActivity) this.target;
                // Kind 3 launches purchaseFlow from the activity only when billingHelper exists;
                // otherwise the click does nothing.
                IapListener billingHelper = iapActivity.billingHelper;
                if (billingHelper != null) {
                    ((PurchaseFlow) billingHelper.purchaseFlow).launch(iapActivity);
                    return;
                }
                return;
            case 4:
                NotesFragment notesFragment = (NotesFragment) this.target;
                // Kind 4 asks the navigator to open note id 0L.
                notesFragment.navigator.openNote(0L);
                return;
            case 5:
                // Kind 5 clears isFirstTime first, so that is saved even when a later step stops
                // early. Each click then goes through at most one step. If the main permission is
                // missing, it is requested. Otherwise, if overlay permission is missing, it is
                // requested on API 23 and above and nothing happens below that. Otherwise the lock
                // screen opens when isLock is set, or the main screen opens.
                SplashActivity splashActivity = (SplashActivity) this.target;
                splashActivity.getPrefs().isFirstTime.set(Boolean.FALSE);
                if (!splashActivity.getPermissionManager().hasPermission()) {
                    splashActivity.getPermissionManager().requestPermission(splashActivity);
                    return;
                } else if (!splashActivity.getPermissionManager().hasOverlayPermission()) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        ContextUtils.safeCall(true, new OverlayPermissionCallback(splashActivity));
                        return;
                    }
                    return;
                } else {
                    Object isLock = splashActivity.getPrefs().isLock.get();
                    if (((Boolean) isLock).booleanValue()) {
                        splashActivity.getNavigator().showLockScreen();
                    } else {
                        splashActivity.getNavigator().showMain();
                    }
                    // Finishing after navigation removes the splash from the back stack.
                    splashActivity.finish();
                    return;
                }
            case 6:
                // Kind 6 delegates to ProgressDialog.handleCloseClick with the clicked view.
                ProgressDialog.handleCloseClick((ProgressDialog) this.target, view);
                return;
            case 7:
                // Kind 7 only finishes the call-log activity.
                BlockFromCallLogActivity blockFromCallLogActivity = (BlockFromCallLogActivity) this.target;
                int i5 = BlockFromCallLogActivity.m;
                blockFromCallLogActivity.finish();
                return;
            case 8:
                BlockFromContactsActivity blockFromContactsActivity = (BlockFromContactsActivity) this.target;
                HashMap<String, Integer> hashMap = BlockFromContactsActivity.n;
                // Kind 8 calls o when q returns true and finishes the activity otherwise.
                if (blockFromContactsActivity.q()) {
                    blockFromContactsActivity.o();
                    return;
                } else {
                    blockFromContactsActivity.finish();
                    return;
                }
            case 9:
                BlockedNumberActivity blockedNumberActivity = (BlockedNumberActivity) this.target;
                int i6 = BlockedNumberActivity.n;
                blockedNumberActivity.finish();
                return;
            // Kind 10 calls toggle on the holder's d.
            case 10:
                ((CallLogAdapter.hSr) this.target).d.toggle();
                return;
            case 11:
                // Kind 11 dismisses the F1g.
                F1g f1g = (F1g) this.target;
                int i7 = F1g.g;
                f1g.dismiss();
                return;
            case 12:
                // Kind 12 delegates to AdFragment.m.
                AdFragment.m((AdFragment) this.target);
                return;
            case 13:
                // Kind 13 gets a HistoryList from HistoryUtil.b using the DAG's a, logs its size
                // and passes it to l.
                DAG dag = (DAG) this.target;
                HistoryList historyList = HistoryUtil.b(dag.a);
                AdLogger.debug("DAG", new StringBuilder("getAllEventsButton: list ").append(historyList.size()).toString());
                dag.l(historyList);
                return;
            case 14:
                ServerFragment serverFragment = (ServerFragment) this.target;
                int i8 = ServerFragment.o;
                // Kind 14 shows a cancelable dialog titled "Server Reply". Its message is the s
                // value reached through CalldoradoApplication.d, and its Close button uses the
                // listener f.a.
                AlertDialog.Builder builder = new AlertDialog.Builder(serverFragment.getContext());
                builder.setTitle("Server Reply");
                builder.setMessage(CalldoradoApplication.d(serverFragment.a).a.i().s);
                builder.setPositiveButton("Close", com.calldorado.ui.debug_dialog_items.debug_fragments.f.a);
                builder.setCancelable(true);
                builder.show();
                return;
            default:
                LicensesActivity licensesActivity = (LicensesActivity) this.target;
                int i9 = LicensesActivity.m;
                licensesActivity.finish();
                return;
        }
    }
}
