// Stand-in for the Calldorado caller-ID SDK (not served): the SDK's per-process state; the app reads the configs and sets the custom view.
package com.calldorado;

import android.content.Context;

import com.calldorado.configs.Colors;
import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.history.HistoryDataBase;

import java.util.HashMap;
import java.util.Map;

public class CalldoradoApplication {
    private static CalldoradoApplication instance;

    public final Configs a;
    /** The host's custom view for the after-call screen, or null. */
    public CalldoradoCustomView j;
    /** The conditions the host reported as accepted. */
    final Map<Calldorado.Condition, Boolean> conditions = new HashMap<>();
    private final Context context;
    private final Colors colors = new Colors();
    private final HistoryDataBase history = new HistoryDataBase();

    private CalldoradoApplication(Context context) {
        this.context = context;
        a = new Configs(context);
    }

    /** The one instance of this process (of its application). */
    public static synchronized CalldoradoApplication d(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CalldoradoApplication(context.getApplicationContext());
        }
        return instance;
    }

    /** The screens' colours. */
    public Colors g() {
        return colors;
    }

    /** The debug history store. */
    public HistoryDataBase q() {
        return history;
    }

    /** The client id, empty before registration. */
    public String x() {
        return "";
    }

    /** Whether ads must be non-personalised. */
    public boolean w() {
        return false;
    }
}
