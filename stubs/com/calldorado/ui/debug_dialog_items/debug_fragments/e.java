// Stand-in for the Calldorado caller-ID SDK (not served): the debug page's test-load callback.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.widget.Button;
import android.widget.ProgressBar;

import app.ads.AdResultListener;

import com.calldorado.ad.AdResultSet;

public class e implements AdResultListener {
    public e(AdFragment fragment, Button button, ProgressBar progressBar, int kind) {
    }

    @Override
    public void onAdResult(AdResultSet result) {
    }
}
