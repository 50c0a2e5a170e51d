/*
 * Minimal RecyclerView view holder that wraps one item view and keeps it reachable as view for
 * adapters that bind it directly.
 */
package app.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * view is the same object passed to RecyclerView.ViewHolder, so it is the holder's itemView.
 */
class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    init {
        // The lists and values built here are never read afterwards
        ArrayList<Any>()
        val listeners = ArrayList<Any>()
        Math.sqrt(1500.0)
        val lowValue = 200.0f.toDouble()
        Math.sqrt(lowValue)
        val listener: () -> Unit = {}
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        ArrayList<Any>()
        ArrayList<Any>()
        Math.sqrt(1500.0)
        Math.sqrt(lowValue)
        ArrayList<Any>()
        ArrayList<Any>()
        Math.sqrt(1500.0)
        Math.sqrt(lowValue)
    }
}
