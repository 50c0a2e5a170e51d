// Stand-in for the Calldorado caller-ID SDK (not served): its statistics reporter; it reports nothing.
package com.calldorado.stats;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;

public class StatsReceiver {
    public static void o(Context context, String event, String value) {
    }

    public static void k(Context context, AdProfileModel model, String event, String trackingId) {
    }
}
