// Stand-in for the Calldorado caller-ID SDK (not served): the call-log list adapter.
package com.calldorado.blocking;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CallLogAdapter extends RecyclerView.Adapter {
    public static class hSr {
        public CheckBox d;
    }
}
