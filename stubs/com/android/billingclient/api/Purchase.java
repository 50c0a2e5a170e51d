// Stand-in for Google Play Billing (not served): a purchase; a() is its product ids (getProducts()), getSkus() the same ids under the older name.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final ArrayList<String> products;
    private final String purchaseToken;
    /**
     * Set only by acknowledge(), which changes this object, where a Play Billing Purchase stays as
     * it was read after acknowledging.
     */
    private boolean acknowledged;

    public Purchase(List<String> products, String purchaseToken) {
        this.products = new ArrayList<>(products);
        this.purchaseToken = purchaseToken;
    }

    public ArrayList<String> a() {
        return products;
    }

    public ArrayList<String> getSkus() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** Every purchase of this stand-in is complete (PurchaseState.PURCHASED), none is pending. */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
