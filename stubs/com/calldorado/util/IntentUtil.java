// Stand-in for the Calldorado caller-ID SDK (not served): its broadcast helper; it sends nothing.
package com.calldorado.util;

import android.content.Context;

public class IntentUtil {
    public enum EXTERNAL_BROADCAST_TYPE { crashlytics }

    public static void e(Context context, String event, EXTERNAL_BROADCAST_TYPE type, String value) {
    }
}
