// Stand-in for the Calldorado caller-ID SDK (not served): debug history helpers.
package com.calldorado.util.history;

import android.content.Context;

public class HistoryUtil {
    public static HistoryList b(Context context) {
        return new HistoryList();
    }
}
