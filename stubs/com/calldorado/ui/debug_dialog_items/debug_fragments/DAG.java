// Stand-in for the Calldorado caller-ID SDK (not served): its history debug page.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.calldorado.util.history.HistoryList;

public class DAG extends Fragment {
    public Context a;

    public void l(HistoryList list) {
    }
}
