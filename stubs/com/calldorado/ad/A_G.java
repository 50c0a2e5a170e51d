// Stand-in for the Calldorado caller-ID SDK (not served): a test ad load from the debug screens; it loads nothing.
package com.calldorado.ad;

import android.content.Context;

import app.ads.RQm;

public class A_G {
    public A_G(Context context, RQm callback, AdResultSet.LoadedFrom loadedFrom) {
    }
}
