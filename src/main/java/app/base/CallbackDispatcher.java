/*
 * Implements many single-method callback interfaces in one class. Each instance pairs a target
 * object with a kind code set at construction, and each method casts target to the type its
 * callback needs. accept, onComplete and invoke each serve several uses and pick a branch by kind.
 * Every other method ignores kind, so the caller must pass each instance only to the interface
 * whose target type it holds. Branches cover backup results, event store cleanup, breadcrumb
 * registration, player and analytics events, decoder buffer recycling, billing responses, topic
 * sync and task completion.
 */
package app.base;

import android.app.Activity;
import android.database.Cursor;
import android.os.FileObserver;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.n0_2;

import analytics.ConnectorHolder;

import repository.BackupRepo;

import fenrobex.SyncFirebaseConfig;

import billing.BasePlanIdSelector;
import store.IapListener;
import billing.OfferIdSelector;
import billing.OfferTagSelector;
import billing.OfferTokenSelector;

import bravo.note.noteapp.feature.backup.BackupActivity;

import breadcrumbs.BreadcrumbListener;
import breadcrumbs.BreadcrumbRegistry;
import breadcrumbs.DisabledRegistry;

import app.ads.AdResultListener;
import app.ads.AdLogger;
import app.ads.TaskCompletionHook;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.calldorado.ad.AdResultSet;
import com.calldorado.search.Search;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.note.inote.noteos.noteiphone.R;

import connection.AnalyticsConnection;

import crash.DeferredAnalytics;

import decoding.BaseDecoder;
import decoding.OutputBuffer;

import deferred.LazyValue;
import deferred.ValueSource;

import eventstore.EventStore;

import files.FolderObserver;

import kotlin.jvm.functions.Function1;

import app.helpers.ContextUtils;

import kotlin.collections.CollectionsKt;

import logevents.DroppedEvent;

import logging.Logger;

import kotlin.collections.MapsKt;

import mediautil.FlagBits;
import mediautil.ListenerGroup;
import mediautil.ValueReceiver;

import messaging.ServiceBinding;
import messaging.TopicSyncer;

import kotlin.Pair;

import billing.model.BillingResponse;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import seeking.BinarySeeker;
import seeking.StreamMetadata;

import subtitles.SubtitleBuffer;
import subtitles.SubtitleDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class CallbackDispatcher implements Consumer, Function, Predicate, OnCompleteListener, n0_2.a_2, Search.hSr, AdResultListener, EventStore.CursorFunction, EventStore.Query, ListenerGroup.Event, ListenerGroup.FinishedEvent, ValueReceiver, BinarySeeker.TimeConverter, OutputBuffer.Owner, BreadcrumbRegistry, Continuation, LazyValue.Listener, OnSuccessListener {

    /**
     * Its runtime type must match whichever method is invoked; a mismatch surfaces as a
     * ClassCastException at the cast.
     */
    public final Object target;
    /**
     * Read only by accept, onComplete and invoke.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        // Kind 0 recreates an activity, 3 reports a restore result, 6 shows a percentage, and any
        // other kind hands the target Exception to the listener.
        switch (this.kind) {
            case 0: {
                Activity activity = (BaseThemedActivity) this.target;
                activity.recreate();
                break;
            }
            case 3: {
                BackupActivity backupActivity = (BackupActivity) this.target;
                // States other than Done and Failed produce no toast.
                BackupRepo.State state = (BackupRepo.State) obj;
                if (state instanceof BackupRepo.State.Done) {
                    ContextUtils.showToast(backupActivity, "Restored successfully!");
                } else if (state instanceof BackupRepo.State.Failed) {
                    ContextUtils.showToast(backupActivity, "The backup file is not in the correct application format, please check again!!");
                }
                break;
            }
            case 6: {
                AppCompatDialog dialog = (BottomSheetDialog) this.target;
                Integer size = (Integer) obj;
                ((AppCompatTextView) dialog.findViewById(R.id.textNoteSize)).setText(size + "%");
                break;
            }
            default: {
                Exception exception = (Exception) this.target;
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).e(exception);
                break;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // Column 0 supplies the dropped count and column 1 the source. Each row becomes one
        // dropped-event record with the max-retries reason, and an empty cursor records nothing.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            eventStore.recordDropped(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public final void register(BreadcrumbListener listener) {
        DeferredAnalytics deferredAnalytics = (DeferredAnalytics) this.target;
        // Holding the DeferredAnalytics lock keeps the disabled check and the registration
        // together against other code that locks the same object.
        synchronized (deferredAnalytics) {
            // listeners registered while disabled are kept for a later registry
            if (deferredAnalytics.registry instanceof DisabledRegistry) {
                deferredAnalytics.pendingListeners.add(listener);
            }
            // A listener is always forwarded to the current registry as well, even when it was
            // also queued above.
            deferredAnalytics.registry.register(listener);
        }
    }

    @Override
    public final void onIterationFinished(Object obj, FlagBits flags) {
        Player player = (Player) this.target;
        ((Player.Listener) obj).onEvents(player, new Player.Events(flags));
    }

    @Override
    public final boolean test(Object obj) {
        SyncFirebaseConfig backupScheduler = (SyncFirebaseConfig) this.target;
        // When offline, the config app is updated with false flags and false is returned, so the
        // predicate filters the item out. The result is logged either way.
        boolean connected = ContextUtils.isNetworkConnected(backupScheduler.context);
        if (!connected) {
            backupScheduler.getConfigApp().update(false, false);
        }
        Logger.instance.log("Sync firebase config: " + connected);
        return connected;
    }

    @Override
    public final void onAvailable(ValueSource source) {
        ((ConnectorHolder) this.target).connector.set((AnalyticsConnection) source.get());
    }

    @Override
    public final void releaseBuffer(OutputBuffer buffer) {
        BaseDecoder decoder = (SubtitleDecoder) this.target;
        SubtitleBuffer subtitleBuffer = (SubtitleBuffer) buffer;
        // Under the decoder lock, the cleared buffer goes into the free array at the current
        // count, which is then incremented. For example, a count of 2 stores at index 2 and
        // becomes 3, after which the decode loop is woken.
        synchronized (decoder.lock) {
            subtitleBuffer.clear();
            decoder.freeOutputBuffers[decoder.freeOutputBufferCount++] = subtitleBuffer;
            decoder.notifyDecodeLoop();
        }
    }

    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        Function1 body = (Function1) this.target;
        // An empty list, or billingResult.a other than 0, yields status 2 with the not-ready
        // message instead of a product list.
        if (billingResult.a == 0 && !list.isEmpty()) {
            // products keyed by product id
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            // collectionSizeOrDefault gives the list size, mapCapacity sizes the map for it, and
            // the result is raised to at least 16. If two entries share the same c, the later
            // value replaces the earlier one but keeps the first one's position.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                map.put(((ProductDetails) next).c, next);
            }
            ArrayList products = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                ProductDetails details = (ProductDetails) entry.getValue();
                Object key = entry.getKey();
                String title = details.e;
                String description = details.g;
                String name = details.f;
                String productType = details.d;
                String productId = details.c;
                ProductDetails.a_2 oneTimeOffer = details.a();
                ArrayList offerDetails = details.i;
                // When i is non-null, offers are joined with ", " and no limit. When i is null,
                // the string is null.
                String offerIds = offerDetails != null ? CollectionsKt.joinToString(offerDetails, ", ", "", "", -1, "...", OfferIdSelector.INSTANCE) : null;
                ArrayList taggedOffers = details.i;
                String offerTags = taggedOffers != null ? CollectionsKt.joinToString(taggedOffers, ", ", "", "", -1, "...", OfferTagSelector.INSTANCE) : null;
                ArrayList pricedOffers = details.i;
                Long totalPrice;
                if (pricedOffers != null) {
                    // Sums field b over every pricing phase of every offer. For example, phases of
                    // 1000 and 2000 in one offer plus 500 in another give 3500; an empty list
                    // gives 0 and a null list gives null.
                    long total = 0L;
                    for (ProductDetails.SubscriptionOfferDetails offer : (ArrayList<ProductDetails.SubscriptionOfferDetails>) pricedOffers) {
                        ArrayList phases = offer.b.a;
                        long offerTotal = 0L;
                        for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) phases) {
                            offerTotal += phase.b;
                        }
                        total += offerTotal;
                    }
                    totalPrice = total;
                } else {
                    totalPrice = null;
                }
                ArrayList tokenOffers = details.i;
                String offerTokens = tokenOffers != null ? CollectionsKt.joinToString(tokenOffers, ", ", "", "", -1, "...", OfferTokenSelector.INSTANCE) : null;
                ArrayList planOffers = details.i;
                String basePlanIds = planOffers != null ? CollectionsKt.joinToString(planOffers, ", ", "", "", -1, "...", BasePlanIdSelector.INSTANCE) : null;
                // Each map entry becomes a Pair of its key and the built model, which also keeps
                // the raw details object.
                billing.model.ProductDetails productInfo = new billing.model.ProductDetails(title, description, name, productType, productId, oneTimeOffer, offerDetails, offerIds, offerTags, totalPrice, offerTokens, basePlanIds, details);
                products.add(new Pair(key, productInfo));
            }
            // Status 1 carries the list of pairs, in map order.
            body.invoke(new BillingResponse<>(1, products, null));
        } else {
            body.invoke(new BillingResponse<>(2, null, "Google billing service is not ready yet."));
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        IapListener billingManager = (IapListener) this.target;
        // A non-zero billingResult.a or an empty list is ignored. Otherwise each product listed by
        // a purchase that appears in any of the three id sets triggers handlePurchase. The
        // continue statements keep a product present in several sets from being handled twice, but
        // a purchase listing two known products is handled once for each.
        if (billingResult.a == 0 && !list.isEmpty()) {
            for (Purchase purchase : (List<Purchase>) list) {
                for (String product : (ArrayList<String>) (ArrayList) purchase.a()) {
                    if (billingManager.inAppProductIds.contains(product)) {
                        billingManager.handlePurchase(purchase);
                        continue;
                    }
                    if (billingManager.subscriptionProductIds.contains(product)) {
                        billingManager.handlePurchase(purchase);
                        continue;
                    }
                    if (billingManager.consumableProductIds.contains(product)) {
                        billingManager.handlePurchase(purchase);
                    }
                }
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            // Kind 7 goes to the completion hook. Any other kind finishes the service binding
            // request, whatever the task's outcome.
            case 7:
                TaskCompletionHook.onComplete((TaskCompletionHook) this.target, task);
                break;
            default: {
                ServiceBinding.Request request = (ServiceBinding.Request) this.target;
                request.finish();
                break;
            }
        }
    }

    @Override
    public final void onAdResult(AdResultSet obj) {
        ViewGroup layout = (LinearLayout) this.target;
        // Any exception is swallowed, so a failure after removeAllViews leaves the layout empty.
        try {
            AdLogger.debug("AdFragment", "createBiddingTestLayout: " + obj + ", " + obj.a + ", " + obj.a.F1g());
            layout.removeAllViews();
            layout.addView(obj.a.F1g());
        } catch (Exception e) {}
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 14 reports changed media metadata to a player listener. Any other kind reports a
        // released DRM session with the stored event time.
        switch (this.kind) {
            case 14: {
                MediaMetadata mediaMetadata = (MediaMetadata) this.target;
                ((Player.Listener) obj).onMediaMetadataChanged(mediaMetadata);
                break;
            }

            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                ((AnalyticsListener) obj).onDrmSessionReleased(eventTime);
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSyncer topicSyncer = (TopicSyncer) obj;
        // An immediate sync with zero delay is scheduled only when auto-init is enabled, the store
        // has a pending entry, and no sync is running. The running flag is read under the syncer's
        // lock.
        if (firebaseMessaging.autoInit.isEnabled() && topicSyncer.store.peekNext() != null) {
            boolean syncRunning;
            synchronized (topicSyncer) {
                syncRunning = topicSyncer.syncRunning;
            }
            if (!syncRunning) {
                topicSyncer.scheduleSync(0L);
            }
        }
    }

    @Override
    public final void run() {
        FileObserver observer = (FolderObserver) this.target;
        observer.stopWatching();
    }

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final long toTargetTime(long time) {
        // Delegates to the stream metadata to map a time to a position.
        return ((StreamMetadata) this.target).positionFor(time);
    }

    @Override
    public final Object then(Task task) {
        // Counts down for every finished task, success or failure, so a thread waiting on the
        // latch can proceed. The continuation's result is null.
        CountDownLatch latch = (CountDownLatch) this.target;
        latch.countDown();
        return null;
    }
}
