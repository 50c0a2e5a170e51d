// Stand-in for the Calldorado caller-ID SDK (not served): the debug pages' dialog button listener.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.DialogInterface;

public class f {
    public static final DialogInterface.OnClickListener a = (dialog, which) -> dialog.dismiss();
}
