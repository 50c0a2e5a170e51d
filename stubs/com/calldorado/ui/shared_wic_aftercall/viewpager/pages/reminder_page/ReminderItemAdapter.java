// Stand-in for the Calldorado caller-ID SDK (not served): the after-call reminder list adapter.
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ReminderItemAdapter extends RecyclerView.Adapter<ReminderItemAdapter.ReminderViewHolder> {
    public Listener c;

    public interface Listener {
        void a(int position);
    }

    public static class ReminderViewHolder extends RecyclerView.ViewHolder {
        public ReminderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
