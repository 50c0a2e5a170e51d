// Stand-in for the Calldorado caller-ID SDK (not served): its server debug page.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class ServerFragment extends Fragment {
    public static int o;
    public Context a;
}
