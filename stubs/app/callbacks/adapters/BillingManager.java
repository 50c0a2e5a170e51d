/*
 * Holds a purchase listener and three SKU lists, all starting empty; handlePurchase does nothing
 * here.
 */
package app.callbacks.adapters;

import billing.listener.BillingListener;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.List;

/**
 * Compile-only stand-in for the older billing manager whose purchase callback TaskDispatcher.g
 * holds; the app's billing runs through store.IapListener.
 */
public class BillingManager {
    public BillingListener purchasesListener;
    public final List<String> inAppSkus = new ArrayList<>();
    public final List<String> subscriptionSkus = new ArrayList<>();
    public final List<String> consumableSkus = new ArrayList<>();

    public void handlePurchase(Purchase purchase) {
    }
}
