// Stand-in for the Calldorado caller-ID SDK (not served): its ad debug page.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.calldorado.configs.Configs;

public class AdFragment extends Fragment {
    public boolean u;
    public ViewGroup t;
    public ScrollView k;
    public Configs j;

    public Context e() {
        return getContext();
    }

    public static void l(AdFragment fragment, int position) {
    }

    public static void m(AdFragment fragment) {
    }
}
