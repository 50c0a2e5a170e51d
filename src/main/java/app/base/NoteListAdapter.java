/*
 * Keeps an adapter's rows in one public list. setItems stores the list it is given, not a copy, so
 * appending means passing a new list, as NoteEditClickListener does.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the editor's list adapters: the rows are the items list, and setItems replaces it and
 * redraws every row.
 */
public abstract class NoteListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public List<T> items = new ArrayList<>();

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
