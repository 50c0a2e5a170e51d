// Stand-in for an image picker dialog that only the unreachable branch 10 of
// app.dialog.ClickListener names (the editor's picker is app.library.LibraryDialogFragment).
package app.picker

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PickerDialog(context: Context, val noteActivity: Lazy<Any>) : Dialog(context) {
    private val selected = ArrayList<String>()
    private val adapter = Adapter()

    fun getSelected(): MutableList<String> = selected

    fun getAdapter(): Adapter = adapter

    class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = ArrayList<String>()

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }
}
