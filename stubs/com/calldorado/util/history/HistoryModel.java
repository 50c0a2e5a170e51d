// Stand-in for the Calldorado caller-ID SDK (not served): one debug history entry.
package com.calldorado.util.history;

public class HistoryModel {
    public final String d;

    public HistoryModel(String id, String sdkVersion, String appVersion, int code, int a, int b, String client, long time) {
        d = id;
    }
}
