// Stand-in for Google Play Billing (not served): the store client. No network: the store it answers for sells one product,
// "buyweekend" (one-time, 1.99 USD), and holds no purchase. A purchase flow ends as if the user
// cancelled it, unless a test has put a purchase in nextPurchase first; that purchase is then
// made, and the store holds it from then on. Answers come at once, on the caller's thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** The purchase the next purchase flow makes; only a test sets it. */
    public static Purchase nextPurchase;

    private static final List<Purchase> purchasesMade = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(List<String> productIds, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        if (productIds.contains("buyweekend")) {
            found.add(new ProductDetails("buyweekend", ProductType.INAPP, "Pro version", "Pro version",
                    "All features, no ads", null, new ProductDetails.a_2(1_990_000L, "USD")));
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /**
     * productType is ignored, so every purchase made comes back, where Play Billing returns only
     * purchases of the asked type.
     */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""),
                new ArrayList<>(purchasesMade));
    }

    public BillingResult launchBillingFlow(Activity activity, ProductDetails productDetails) {
        Purchase purchase = nextPurchase;
        nextPurchase = null;
        if (purchase == null) {
            // The listener runs before launchBillingFlow returns, where Play Billing reports the
            // result later, after its purchase screen.
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "cancelled"), null);
        } else {
            purchasesMade.add(purchase);
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                    Collections.singletonList(purchase));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(Purchase purchase, AcknowledgePurchaseResponseListener responseListener) {
        purchase.acknowledge();
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
    }

    /** Forgets the purchases made, for tests that start from an empty store. */
    public static void reset() {
        purchasesMade.clear();
        nextPurchase = null;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with a null listener or without enablePendingPurchases, where Play Billing's
         * build() throws IllegalArgumentException for either.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
