// Stand-in for the Calldorado caller-ID SDK (not served): a test ad load from the debug screens; it loads nothing.
package com.calldorado.ad;

import android.content.Context;

import app.ads.AdResultListener;

public class A_G {
    public A_G(Context context, AdResultListener callback, AdResultSet.LoadedFrom loadedFrom) {
    }
}
