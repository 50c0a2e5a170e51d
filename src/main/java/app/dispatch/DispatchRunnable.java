/*
 * Runs one deferred action picked by an integer code. The constructor fixes the code, the object
 * acted on and the payload, and each run() casts those two objects to the types its case expects
 * and forwards them, so a mismatched pair fails with a ClassCastException only when the task runs.
 * Most cases hand the payload to a listener or owner object. The seek-map, surface and provider
 * cases first write fields on the target and then notify. Every code outside 0 to 9 falls into the
 * provider-completion path.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import mediautil.Util;

import bravo.note.noteapp.common.widget.LsTextView;
import bravo.note.noteapp.feature.iap.IapActivity;

import videosession.SessionManager;

import com.calldorado.util.AppUtils;
import com.note.inote.noteos.noteiphone.R;

import progressive.PlaybackDelegate;
import progressive.PlaybackHolder;

import kotlin.jvm.internal.Intrinsics;

import audiostream.StreamManager;

import decoder.DecoderCounters;

import kotlin.collections.CollectionsKt;

import seeking.MediaTime;

import loading.Loader;

import deferred.Future;
import deferred.FutureCompleter;

import kotlin.Pair;

import components.LazyProvider;

import enums.ResponseCodes;

import billing.BillingStateListener;

import errors.Errors;

import billing.model.BillingResponse;
import billing.model.ProductDetails;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import surfaces.SurfaceHolderCallbacks;

/*
 * Runnable that performs one of several deferred actions.
 *
 * <p>{@link #type} selects the action, {@link #target} is the object acted on
 * and {@link #data} is its payload.</p>
 *
 * <ul>
 *   <li><b>type = 0</b> — notifies a policy's violation listener</li>
 *   <li><b>type = 1</b> — shows the weekly price from a billing response</li>
 *   <li><b>type = 2</b> — delivers a loaded icon bitmap</li>
 *   <li><b>type = 3</b> — reports decoder counters to a stream manager</li>
 *   <li><b>type = 4</b> — reports a stream error</li>
 *   <li><b>type = 5</b> — applies a seek map to a playback holder</li>
 *   <li><b>type = 6</b> — always fails</li>
 *   <li><b>type = 7</b> — loads a URI in a load task</li>
 *   <li><b>type = 8</b> — reports a decoder name to a session manager</li>
 *   <li><b>type = 9</b> — replaces the surface texture and surface</li>
 *   <li><b>other</b> — completes a lazy provider</li>
 * </ul>
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the case in run(); any value without its own case uses the lazy-provider branch, not
     * an error.
     */
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * Creates a dispatcher runnable instance.
     *
     * @param target  primary object used during execution (handler, provider, etc.)
     * @param data    dispatch payload passed to the target logic
     * @param type    dispatcher mode identifier
     */
    public DispatchRunnable(Object target, Object data, int type) {
        // The argument order (target, data, type) differs from the field order, so callers must
        // pass the code last.
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        switch (type) {

            /* -----------------------------------------------------------------
             * Violation listener notification
             * -----------------------------------------------------------------*/
            case 0: {
                ViolationPolicies.PenaltyPolicy policy = (ViolationPolicies.PenaltyPolicy) target;
                NoteDialog violation = (NoteDialog) data;

                // The violation itself is not passed on.
                policy.listener.onViolation();
                return;
            }

            /* -----------------------------------------------------------------
             * IAP product update listener
             * -----------------------------------------------------------------*/
            case 1: {
                BillingResponse response = (BillingResponse) target;
                IapActivity activity = (IapActivity) data;

                List productsList;

                // The response code's ordinal is mapped through a lookup table, and only the state
                // that maps to 1 is handled. Every other state breaks out without touching the
                // activity.
                switch (BillingStateListener.ResponseStates
                        .states[ResponseCodes.ordinal(response.code)]) {

                    case 1:

                        productsList = (List) response.result;

                        // A null result list means nothing is logged or shown.
                        if (productsList != null) {

                            int index = 0;

                            for (Object item : productsList) {

                                // The index can only go negative after the int counter wraps past
                                // Integer.MAX_VALUE, so this guard rejects a list longer than an
                                // int can count.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }

                                int currentIndex = index++;

                                Pair entry = (Pair) item;

                                Log.d("Main12345",
                                        "Subscription " + currentIndex + ": "
                                                + (String) entry.getFirst() + " --- "
                                                + ((ProductDetails) entry.getSecond()).title);

                                ProductDetails details = (ProductDetails) entry.getSecond();

                                String currency = details.currencyCode;

                                // A missing currency code is treated as USD, which also picks the
                                // two-decimal format below.
                                if (currency == null) {
                                    currency = "USD";
                                }

                                long price;

                                // A missing micro-price becomes 0, so the label shows a zero price
                                // instead of failing.
                                if (details.priceMicros != null) {
                                    price = details.priceMicros;
                                } else {
                                    price = 0;
                                }

                                // Every product is logged, but only the entry keyed "buyweekend"
                                // updates the price label. If no entry has that key, the label is
                                // left as it was.
                                if (Intrinsics.areEqual((String) entry.getFirst(), "buyweekend")) {

                                    LsTextView textView =
                                            (LsTextView) activity.findCachedView(
                                                    R. id. newPrice);

                                    String priceText;

                                    // Prices arrive in micro-units. For example, 4990000 micros
                                    // becomes 4.99, and float precision is enough here because the
                                    // result is rounded for display.
                                    float priceValue =
                                            ((float) price) / 1_000_000f;

                                    // For USD, 4.99 is shown as "4.99" with two decimals in the
                                    // default locale. The copied one-element array is passed as
                                    // the varargs array itself, so it supplies exactly one format
                                    // argument.
                                    if (Intrinsics.areEqual(currency, "USD")) {

                                        priceText = String.format(
                                                "%.2f",
                                                Arrays. copyOf(
                                                        new Object[]{priceValue},
                                                        1));

                                    } else {

                                        // For other currencies the price is rounded to whole units
                                        // with grouping. For example, 25000000000 micros gives
                                        // 25000.0, which is shown as "25,000".
                                        priceText =
                                                new DecimalFormat("#,###")
                                                        .format(priceValue);
                                    }

                                    // The number and currency are joined with a space, for example
                                    // "4.99 USD", and passed into the buy_week string resource.
                                    textView.setText(
                                            activity.getString(
                                                    R.string.buy_week,
                                                    priceText + ' ' + currency));
                                }
                            }
                        }

                        break;
                }

                return;
            }

            /* -----------------------------------------------------------------
             * Icon bitmap callback
             * -----------------------------------------------------------------*/
            case 2: {

                AppUtils.IconLoadedAsyncCallback callback =
                        (AppUtils.IconLoadedAsyncCallback) target;

                Bitmap bitmap = (Bitmap) data;

                callback.a(bitmap);

                return;
            }

            /* -----------------------------------------------------------------
             * Decoder counters listener
             * -----------------------------------------------------------------*/
            case 3: {

                StreamManager.StreamHandler handler =
                        (StreamManager.StreamHandler) target;

                DecoderCounters counters =
                        (DecoderCounters) data;

                // Fails with a NullPointerException before any work if the handler is missing.
                Objects.requireNonNull(handler);

                // The empty block still acquires and releases the counters' monitor. It therefore
                // waits for any thread holding that lock, and writes made under the lock become
                // visible before the counters are read.
                synchronized (counters) {}

                StreamManager manager = handler.owner;

                int sdk = Util.sdkInt;

                manager.onDecoderDisabled(counters);

                return;
            }

            /* -----------------------------------------------------------------
             * Stream error listener
             * -----------------------------------------------------------------*/
            case 4: {

                StreamManager.StreamHandler handler =
                        (StreamManager.StreamHandler) target;

                Exception exception = (Exception) data;

                StreamManager manager = handler.owner;

                int sdk = Util.sdkInt;

                manager. onStreamError(exception);

                return;
            }

            /* -----------------------------------------------------------------
             * Seek map update
             * -----------------------------------------------------------------*/
            case 5: {

                PlaybackHolder holder =
                        (PlaybackHolder) target;

                MediaTime time =
                        (MediaTime) data;

                // The given seek map is kept only while the holder has no headers. Otherwise an
                // unseekable map built with the same constant tested below replaces it, although
                // the duration and seekability reported to the listener still come from the given
                // map.
                boolean noStream =
                        holder.headers == null;

                holder.seekMap = noStream
                        ? time
                        : new MediaTime.Unseekable(-9223372036854775807L);

                holder.durationUs = time. getDurationUs();

                // Live is set only when the length is -1 and the duration equals that constant.
                // Any known length or other duration makes it false.
                holder.live =
                        holder.length == -1
                                && time. getDurationUs() == -9223372036854775807L;

                // The data type is 7 for live content and 1 otherwise.
                holder.dataType =
                        holder.live ? 7 : 1;

                ((PlaybackDelegate) holder. listener).onSourceInfoRefreshed(
                        holder. durationUs,
                        time. isSeekable(),
                        holder. live);

                // Preparation is finished only once; later seek-map updates just refresh fields
                // and notify the listener.
                if (!holder. prepared) {

                    holder. maybeFinishPrepare();
                }

                return;
            }

            case 6: {
                Errors.fail(target);
                // If Errors.fail ever returns, this throws a NullPointerException, so this case
                // never completes normally.
                throw null;
            }

            /* -----------------------------------------------------------------
             * URI load for a load task
             * -----------------------------------------------------------------*/
            case 7: {

                Loader. LoadTask loader =
                        (Loader. LoadTask) target;

                Uri uri =
                        (Uri) data;

                // The retrying flag is cleared before loading, so the load starts from a non-retry
                // state.
                loader.retrying = false;

                loader.load(uri);

                return;
            }

            /* -----------------------------------------------------------------
             * Decoder name for session manager
             * -----------------------------------------------------------------*/
            case 8: {

                SessionManager.SessionHandler handler =
                        (SessionManager.SessionHandler) target;

                String session =
                        (String) data;

                SessionManager manager =
                        handler.owner;

                int sdk = Util.sdkInt;

                manager.onDecoderReleased(session);

                return;
            }

            /* -----------------------------------------------------------------
             * SurfaceTexture listener
             * -----------------------------------------------------------------*/
            case 9: {

                SurfaceHolderCallbacks callbacks =
                        (SurfaceHolderCallbacks) target;

                SurfaceTexture texture =
                        (SurfaceTexture) data;

                SurfaceTexture previousTexture =
                        callbacks.surfaceTexture;

                Surface previousSurface =
                        callbacks.surface;

                // A new Surface is built around the incoming texture before any state changes, and
                // both fields are replaced together.
                Surface newSurface =
                        new Surface(texture);

                callbacks.surfaceTexture = texture;
                callbacks.surface = newSurface;

                for (SurfaceHolderCallbacks.SurfaceListener listener
                        : callbacks.listeners) {

                    // Every listener switches to the new surface before the old texture and
                    // surface are released below, so no listener is left pointing at a released
                    // surface.
                    listener.onSurfaceChanged(newSurface);
                }

                // The null checks cover the first texture, when there is nothing to release yet.
                if (previousTexture != null) {
                    previousTexture.release();
                }

                if (previousSurface != null) {
                    previousSurface.release();
                }

                return;
            }

            /* -----------------------------------------------------------------
             * Lazy provider completion
             * -----------------------------------------------------------------*/
            default: {

                LazyProvider provider =
                        (LazyProvider) target;

                Future completed =
                        (Future) data;

                // This check runs outside the lock: once the delegate is no longer EMPTY, any
                // later completion throws instead of replacing the stored future.
                if (provider. delegate != LazyProvider.EMPTY) {

                    throw new IllegalStateException(
                            "provide() can be called only once.");
                }

                FutureCompleter.FutureSetter completer;

                // The pending handler is taken and cleared, and the delegate is set, under the
                // provider's lock. A reader synchronizing on the provider therefore sees either
                // the old pair or the new one, never a mix.
                synchronized (provider) {
                    completer = provider. pendingHandler;
                    provider. pendingHandler = null;
                    provider. delegate = completed;
                }

                // The handler taken above is called after the lock is released, so its callback
                // runs without holding the provider's monitor.
                completer. onAvailable(completed);
                return;
            }
        }
    }
}
