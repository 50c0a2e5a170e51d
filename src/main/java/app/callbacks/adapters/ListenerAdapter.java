package app.callbacks.adapters;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import billing.PurchaseListener;

import app.ads.FcK;
import app.ads.lzO;

import checks.BoundChecks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calldorado.ad.Qmq;
import com.calldorado.util.GenericCompletedListener;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import components.LazyProvider;

import cursors.CursorReaders;

import deferred.Future;
import deferred.FutureCompleter;

import handlers.NoOpHandler;

import jvm.Intrinsics;

import media.SessionEvent;

import messaging.RequestDeduplicator;

import persistence.SQLiteEventStore;

import playback.MediaPeriodInfo;
import playback.PlaybackParameters;

import reactive.Predicate;

import reports.SessionReport;

import runtime.TransportContext;

import scheduling.Uploader;

import selection.TrackSelectionArray;

import support.Defaults;

import synchronization.SynchronizationGuard;

import text.TextBuilder;

import transport.Encoding;
import transport.ScheduleCallback;

import util.ListenerSet;

import java.util.Comparator;

import v4.Errors;

/**
 * One class backs many callback interfaces. Each method casts owner and value to the types it
 * needs, so an instance works only with the method matching how it was built. kind matters only
 * inside invoke.
 */
public final class ListenerAdapter implements GenericCompletedListener, SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Function, ListenerSet.Event, FutureCompleter.FutureSetter, ScheduleCallback, Continuation,
        Predicate {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ListenerAdapter(Object owner, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * The listener hears only about response code 0. Any other code, or a null purchaseListener,
     * is dropped without notice.
     */
    public final void onBillingResult(BillingResult billingResult) {
        BillingManager store = (BillingManager) this.owner;
        Purchase purchase = (Purchase) this.value;
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0) {
            PurchaseListener listener = store.purchaseListener;
            if (listener != null) {
                listener.onPurchaseHandled(purchase);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteEventStore store = (SQLiteEventStore) this.owner;
        TransportContext request = (TransportContext) this.value;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding fieldMask = SQLiteEventStore.ENCODING;
        // A null id means no row exists for this context, so FALSE is returned without querying
        // events.
        Long contextId = store.getTransportContextId(database, request);
        // True when at least one event is stored for this transport context
        return contextId == null ? Boolean.FALSE
                : (Boolean) SQLiteEventStore.tryWithCursor(store.getDb()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                CursorReaders.HAS_ROW);
    }

    @Override
    public final void dispatch(Future future) {
        // One future is fanned out to two setters, owner first, then value. An exception from the
        // first skips the second.
        FutureCompleter.FutureSetter futureSetter = (FutureCompleter.FutureSetter) this.owner;
        FutureCompleter.FutureSetter futureSetter2 = (FutureCompleter.FutureSetter) this.value;
        final NoOpHandler instance = LazyProvider.NOOP_HANDLER;
        futureSetter.dispatch(future);
        futureSetter2.dispatch(future);
    }

    @Override
    public final void completeTask(Exception surfaceException) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.owner;
        SessionReport adResult = (SessionReport) this.value;
        // A non-null exception wins; otherwise the report becomes the result. The trySet calls
        // leave an already completed source as it is rather than throwing.
        if (surfaceException != null) {
            taskCompletionSource.trySetException(surfaceException);
            return;
        }
        taskCompletionSource.trySetResult(adResult);
    }

    @Override
    public final void g(Object result) {
        Qmq qmq = (Qmq) this.owner;
        FcK recycleListener = (FcK) this.value;
        Context context = qmq.b;
        // Without an Activity there is no UI thread to post the next step to, so DAG is called on
        // the listener instead.
        if (context == null || !(context instanceof Activity)) {
            recycleListener.DAG();
            return;
        }
        StringBuilder builder = TextBuilder.startWith("SprintTimer: loadSuccessFull = ");
        builder.append(qmq.g);
        builder.append(", isLastProfileInList = ");
        Errors.appendAndLog(builder, qmq.d, "Qmq");
        // Advances only while both logged flags, g and d, are false. Either one being true ends
        // the sequence through DAG.
        if (!qmq.g && !qmq.d) {
            lzO.hSr("Qmq", "SprintTimer: Moving to next!");
            ((Activity) qmq.b).runOnUiThread(new androidx.activity.d_2(qmq, 6));
        } else {
            lzO.hSr("Qmq", "SprintTimer: last in list. Stopping timer");
            recycleListener.DAG();
        }
    }

    @Override
    public final Object then(Task task) {
        RequestDeduplicator heartBeatInfoStorage = (RequestDeduplicator) this.owner;
        String uid = (String) this.value;
        // The pending entry for uid is removed under the deduplicator's own lock. The task is
        // returned unchanged so its result passes through.
        synchronized (heartBeatInfoStorage) {
            heartBeatInfoStorage.pendingRequests.remove(uid);
        }
        return task;
    }

    @Override
    public final boolean test(Object obj) {
        Comparator comparator = (Comparator) this.owner;
        Defaults defaults = BoundChecks.DEFAULTS;
        // True when obj sorts at or after value. With natural order and value 3, obj 5 passes, 3
        // passes and 2 fails.
        return comparator.compare(obj, this.value) >= 0;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        return uploader.eventStore.pendingEventsFor((TransportContext) this.value);
    }

    @Override
    public final void invoke(Object listener) {
        // kind picks the callback. Any kind outside 4 to 8 falls to default, which casts value to
        // Exception.
        switch (this.kind) {
            case 4:
                MediaPeriodInfo periodInfo = (MediaPeriodInfo) this.owner;
                TrackSelectionArray selections = (TrackSelectionArray) this.value;
                ((com.google.android.exoplayer2.p_2.b_2) listener).onTracksChanged(periodInfo.trackGroups, selections);
                return;
            case 5:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.owner;
                SessionEvent sessionEvent = (SessionEvent) this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onVideoSizeChanged(eventTime, sessionEvent);
                // Listeners get both video size callbacks: the whole event, then width, height,
                // rotation and pixel ratio unpacked.
                analyticsListener.onVideoSizeChanged(eventTime, sessionEvent.width, sessionEvent.height,
                        sessionEvent.rotationDegrees, sessionEvent.pixelRatio);
                return;
            case 6:
                ((AnalyticsListener) listener).onVideoDecoderReleased((AnalyticsListener.EventTime) this.owner,
                        (String) this.value);
                return;
            case 7:
                ((AnalyticsListener) listener).onMediaMetadataChanged((AnalyticsListener.EventTime) this.owner,
                        (MediaMetadata) this.value);
                return;
            case 8:
                ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.owner,
                        (PlaybackParameters) this.value);
                return;
            default:
                ((AnalyticsListener) listener).onAudioCodecError((AnalyticsListener.EventTime) this.owner,
                        (Exception) this.value);
                return;
        }
    }
}
