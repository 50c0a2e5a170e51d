// Stand-in for the Calldorado caller-ID SDK (not served): the waterfall spinner adapter.
package com.calldorado.ui.debug_dialog_items.waterfall;

public class SpinnerAdapter {
    public interface OnDeleteClickListener {
        void a(int position);
    }
}
