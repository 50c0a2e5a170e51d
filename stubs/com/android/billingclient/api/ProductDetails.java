// Stand-in for Google Play Billing (not served): a product as the store describes it. c is its id, d its type, e its title, f its name,
// g its description, i its subscription offers (null for a one-time product), a() its one-time offer.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class ProductDetails {
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final ArrayList<SubscriptionOfferDetails> i;
    private final a_2 oneTimeOffer;

    ProductDetails(String productId, String productType, String title, String name, String description,
                   ArrayList<SubscriptionOfferDetails> offers, a_2 oneTimeOffer) {
        this.c = productId;
        this.d = productType;
        this.e = title;
        this.f = name;
        this.g = description;
        this.i = offers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public a_2 a() {
        return oneTimeOffer;
    }

    /** The one-time purchase offer: its price in micros and its currency. */
    public static final class a_2 {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        a_2(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        /**
         * Micros are millionths of the currency unit, so 1_990_000 is 1.99; this stub gives no
         * formatted price string, unlike Play Billing's getFormattedPrice.
         */
        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    /** A subscription offer; b holds its pricing phases. */
    public static final class SubscriptionOfferDetails {
        public final PricingPhases b;
        private final String offerId;
        private final String offerToken;
        private final String basePlanId;
        private final ArrayList<String> offerTags;

        SubscriptionOfferDetails(PricingPhases phases, String offerId, String offerToken, String basePlanId,
                                 ArrayList<String> offerTags) {
            this.b = phases;
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.basePlanId = basePlanId;
            this.offerTags = offerTags;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public ArrayList<String> getOfferTags() {
            return offerTags;
        }
    }

    /** The phases of a subscription offer (a). */
    public static final class PricingPhases {
        public final ArrayList<PricingPhase> a;

        PricingPhases(ArrayList<PricingPhase> phases) {
            this.a = phases;
        }
    }

    /** One pricing phase; b is its price in micros. */
    public static final class PricingPhase {
        /**
         * Only the price is kept, where Play Billing's pricing phase also gives its billing
         * period, cycle count and formatted price.
         */
        public final long b;

        PricingPhase(long priceAmountMicros) {
            this.b = priceAmountMicros;
        }
    }
}
