/*
 * Runs one of seventeen unrelated actions on the held object, picked by the tag given at
 * construction. Each branch casts the object to its own type, so the object passed with a tag must
 * match that branch or run() throws ClassCastException. Tags 0 to 15 have their own cases; every
 * other tag, negative ones included, falls to the FirebaseMessaging branch. Nothing is shared
 * between branches except the local counter used by tag 5.
 */
package androidx.activity;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.k_2;

import app.state.SurfaceHolderCallbacks;

import purchase.PurchaseClient;

import billing.model.BillingResponse;
import billing.model.ProductDetails;

import bravo.note.noteapp.feature.iap.IapActivity;

import com.calldorado.ad.Qmq;
import com.calldorado.receivers.ForegroundService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

import kotlin.Pair;
import java.util.Map;

import playback.PlaybackHolder;

import purchase.ConsumeHandler;

import store.IapListener;

import kotlin.collections.CollectionsKt;

import enums.ResponseCodes;

import updates.UpdateTarget;

public final class d_2 implements Runnable {
    public final int a;
    public final Object b;

    public d_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        // Zero-based position counter for the consume log of tag 5; other branches leave it
        // untouched.
        int i = 0;
        switch (this.a) {
            case 0:
                ((ComponentActivity) this.b).invalidateMenu();
                return;
            case 1:
                g_2.a((g_2) this.b);
                return;
            case 2:
                ((Toolbar) this.b).invalidateMenu();
                return;
            case 3:
                ((k_2.b_2) this.b).c();
                return;
            case 4:
                IapActivity iapActivity = (IapActivity) this.b;
                IapListener settingsDialog = iapActivity.billingHelper;
                // The billing client starts only when the activity has a listener set; with none,
                // the run is a no-op.
                if (settingsDialog != null) {
                    ((PurchaseClient) settingsDialog.client).start();
                    return;
                }
                return;
            case 5:
                BillingResponse billingResponse = (BillingResponse) this.b;
                int i3 = billingResponse.code;
                // Pairs are logged only when the response code's ordinal maps to 1 in the
                // generated CASES table; any other code skips logging.
                if (ConsumeHandler.WhenMappings.CASES[ResponseCodes.ordinal(i3)] == 1) {
                    Iterable<Pair> iterable = (List) billingResponse.result;
                    // A null result list logs nothing; each element is a pair of a string and
                    // ProductDetails, so the first logs as Consume 0: followed by the string,
                    // three dashes and the title.
                    if (iterable != null) {
                        for (Pair pair : iterable) {
                            int i4 = i + 1;
                            // The counter only goes negative if it wraps past Integer.MAX_VALUE,
                            // and then throwIndexOverflow throws instead of logging a negative
                            // index.
                            if (i >= 0) {
                                Pair pair2 = pair;
                                Log.d("Main12345", new StringBuilder("Consume ").append(i).append(": ").append((String) pair2.getFirst()).append(" --- ").append(((ProductDetails) pair2.getSecond()).title).toString());
                                i = i4;
                            } else {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                    }
                }
                return;
            case 6:
                Qmq qmq = (Qmq) this.b;
                boolean flag = Qmq.h;
                qmq.c();
                return;
            case 7:
                ForegroundService foregroundService = (ForegroundService) this.b;
                foregroundService.c.a(foregroundService.h);
                return;
            case 8:
                com.google.android.exoplayer2.drm.b_2.e_2 reference = (com.google.android.exoplayer2.drm.b_2.e_2) this.b;
                // Flag c makes this one-shot: the first run notifies the listener with field a,
                // drops the reference from the outer collection n and sets c, so later runs do
                // nothing.
                if (!reference.c) {
                    com.google.android.exoplayer2.drm.d_2 listener = reference.b;
                    if (listener != null) {
                        listener.b(reference.a);
                    }
                    reference.this$0.n.remove(reference);
                    reference.c = true;
                    return;
                }
                return;
            case 9:
                ((MediaCodec) this.b).start();
                return;
            case 10:
                PlaybackHolder playbackHolder = (PlaybackHolder) this.b;
                Map<String, String> map = PlaybackHolder.HEADERS;
                playbackHolder.refresh();
                return;
            case 11:
                UpdateTarget updateTarget = (UpdateTarget) this.b;
                // The flag is set first so it is already true when update() runs.
                updateTarget.updateRequested = true;
                updateTarget.update();
                return;
            case 12:
                com.google.android.exoplayer2.source.rtsp.f.a((com.google.android.exoplayer2.source.rtsp.f) this.b);
                return;
            case 13:
                ((HandlerThread) this.b).quit();
                return;
            case 14:
                int i6 = com.google.android.exoplayer2.ui.b_2.N;
                ((com.google.android.exoplayer2.ui.b_2) this.b).g(false);
                return;
            case 15:
                SurfaceHolderCallbacks surfaceHolderCallbacks = (SurfaceHolderCallbacks) this.b;
                Surface surface = surfaceHolderCallbacks.surface;
                // Listeners are told before either object is released, and only when a surface
                // exists.
                if (surface != null) {
                    for (SurfaceHolderCallbacks.SurfaceListener surfaceListener : surfaceHolderCallbacks.listeners) {
                        surfaceListener.onRelease();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceHolderCallbacks.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a repeated run a no-op, since the null checks then
                // skip every step.
                surfaceHolderCallbacks.surfaceTexture = null;
                surfaceHolderCallbacks.surface = null;
                return;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.b;
                // Acts only when autoInit.isEnabled() is true; otherwise the run does nothing.
                if (firebaseMessaging.autoInit.isEnabled()) {
                    firebaseMessaging.startSyncIfNecessary();
                    return;
                }
                return;
        }
    }
}
