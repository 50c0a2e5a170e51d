// Stand-in for the Calldorado caller-ID SDK (not served): the host's custom view for the after-call screen.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.view.View;

public abstract class CalldoradoCustomView {
    public CalldoradoCustomView(Context context) {
    }

    /** The view the after-call screen shows. */
    public abstract View getRootView();
}
