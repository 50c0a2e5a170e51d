package app.callbacks.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ConfigApp;
import app.helpers.ContextUtils;

import billing.PurchaseListener;

import bravo.note.noteapp.feature.splash.SplashActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calldorado.Calldorado;
import com.calldorado.util.CampaignUtil;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.note.inote.noteos.noteiphone.R;

import jvm.Intrinsics;

import lambda.NoArgFunction;

import listeners.ConsumerListener;

import logging.LogEventDropped;

import messaging.EnhancedIntentService;

import persistence.PersistedEvent;
import persistence.SQLiteEventStore;
import persistence.StoredEvent;

import playback.PlaybackException;

import reactive.Consumer;

import runtime.EventInternal;
import runtime.TransportContext;

import scheduling.Uploader;

import source.MediaLoadData;

import splash.DeferredTask;
import splash.SplashAction;

import synchronization.SynchronizationGuard;

import transport.Encoding;

import util.ListenerSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Same pattern as ListenerAdapter: owner and value are cast per method, and only invoke looks at
 * kind.
 */
public final class CallbackAdapter implements Consumer, CampaignUtil.ReferralListener,
        SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, ListenerSet.Event, OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public CallbackAdapter(Object owner, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void a() {
        Calldorado.OrganicListener organicListener = (Calldorado.OrganicListener) this.owner;
        // CampaignUtil.d runs with the context before the organic listener is told.
        CampaignUtil.d((Context) this.value);
        organicListener.a();
    }

    @Override
    public final void accept(Object output) {
        SplashActivity splashActivity = (SplashActivity) this.owner;
        NoArgFunction task = (NoArgFunction) this.value;
        Long timerEnd = (Long) output;
        int i = SplashActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "$task");
        // The ad path needs both a network connection and the configApp.enabledFlag string "1".
        // Otherwise the task runs right away at the end.
        if (ContextUtils.isNetworkConnected(splashActivity)) {
            ConfigApp configApp = splashActivity.configApp;
            if (configApp == null) {
                // Fails with an uninitialized property error when configApp was never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("configApp");
                throw null;
            }
            if (Intrinsics.areEqual(configApp.enabledFlag, "1")) {
                DeferredTask deferredTask = new DeferredTask(task);
                // adShown lets only the first emission through. Later ones return here without
                // invoking task themselves.
                if (splashActivity.adShown) {
                    return;
                }
                splashActivity.adShown = true;
                final View view = splashActivity.findViewCached(R.id.viewProgress);
                Intrinsics.checkNotNullExpressionValue(view, "viewProgress");
                view.setVisibility(View.VISIBLE);
                final ConstraintLayout constraintLayout = (ConstraintLayout) splashActivity.findViewCached(R.id.progress);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "progress");
                constraintLayout.setVisibility(View.VISIBLE);
                // The progress views are made visible before SplashAction receives the wrapped
                // task.
                ContextUtils.safeCall(true, new SplashAction(splashActivity, deferredTask));
                return;
            }
        }
        // No network or feature disabled: run the task right away
        task.invoke();
    }

    @Override
    public final Object apply(Object object) {
        SQLiteEventStore store = (SQLiteEventStore) this.owner;
        TransportContext request = (TransportContext) this.value;
        SQLiteDatabase database = (SQLiteDatabase) object;
        Encoding fieldMask = SQLiteEventStore.ENCODING;
        Objects.requireNonNull(store);
        ArrayList arrayList = new ArrayList();
        Long context = store.getTransportContextId(database, request);
        if (context != null) {
            // At most getLoadBatchSize() events are read for this context.
            Cursor query = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{context.toString()}, null, null, null, String.valueOf(store.config.getLoadBatchSize()));
            SQLiteEventStore.tryWithCursor(query, new com.calldorado.ui.debug_dialog_items.debug_fragments.e_2(store, arrayList, request, 1));
        }
        HashMap hashMap = new HashMap();
        // Joins the loaded ids into one clause. For example, ids 3, 7 and 9 give "event_id IN
        // (3,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < arrayList.size(); index++) {
            sb.append(((PersistedEvent) arrayList.get(index)).getId());
            if (index < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // ConsumerListener fills hashMap, which the loop below reads as event id mapped to a Set
        // of Metadata.
        SQLiteEventStore.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new ConsumerListener(hashMap, 15));
        // Attach the loaded metadata to each event that has some
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) listIterator.next();
            if (hashMap.containsKey(event.getId())) {
                EventInternal.Builder builder = event.getEvent().toBuilder();
                Iterator entries = ((Set) hashMap.get(event.getId())).iterator();
                while (entries.hasNext()) {
                    SQLiteEventStore.Metadata metadata = (SQLiteEventStore.Metadata) entries.next();
                    builder.addMetadata(metadata.key, metadata.value);
                }
                // listIterator.set replaces the event in place, so order and size stay as loaded.
                // Events without metadata are kept unchanged.
                listIterator.set(new StoredEvent(event.getId(), event.getTransportContext(), builder.build()));
            }
        }
        return arrayList;
    }

    @Override
    public final void invoke(Object listener) {
        // Any kind other than 5 to 7 takes the default branch, which casts value to MediaLoadData.
        switch (this.kind) {
            case 5:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.owner;
                PlaybackException exoPlaybackException = (PlaybackException) this.value;
                ((AnalyticsListener) listener).onPlayerError(eventTime, exoPlaybackException);
                return;
            case 6:
                ((AnalyticsListener) listener).onStaticMetadataChanged((AnalyticsListener.EventTime) this.owner, (List) this.value);
                return;
            case 7:
                ((AnalyticsListener) listener).onPlaylistMetadataChanged((AnalyticsListener.EventTime) this.owner, (MediaMetadata) this.value);
                return;
            default:
                ((AnalyticsListener) listener).onDownstreamFormatChanged((AnalyticsListener.EventTime) this.owner, (MediaLoadData) this.value);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        EnhancedIntentService service = (EnhancedIntentService) this.owner;
        Intent intent = (Intent) this.value;
        int i = EnhancedIntentService.STATE;
        // The task is never inspected, so the intent is finished whether it succeeded or failed.
        service.finishTask(intent);
    }

    public final void onPurchaseResult(BillingResult billingResult, String str) {
        BillingManager store = (BillingManager) this.owner;
        Purchase purchase = (Purchase) this.value;
        Intrinsics.checkNotNullParameter(store, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        // As with onBillingResult, only response code 0 reaches the listener, and only when it is
        // non-null.
        if (billingResult.a == 0) {
            PurchaseListener listener = store.purchaseListener;
            if (listener != null) {
                listener.onPurchaseHandled(purchase);
            }
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        Map map = (Map) this.value;
        Objects.requireNonNull(uploader);
        // Each map entry records one drop with reason INVALID_PAYLOD. Keys must be String and
        // values Integer, or the casts throw. For example, {"log": 4} records 4 drops for "log".
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.metricsStore.recordEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        // This section only writes, so it returns null.
        return null;
    }
}
