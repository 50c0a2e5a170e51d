/*
 * Lets the user tick image paths loaded by LibraryViewModel and insert them into the hosting
 * NoteActivity as image blocks. onViewCreated starts the load, the libraryList observer fills the
 * adapter, checkbox clicks go through onItemClick into selectedImages, and the save button
 * consumes and clears that selection.
 */
package app.library

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseSheetFragment
import app.helpers.ContextUtils
import app.ui.adapter.ImageLibraryAdapter
import bravo.note.noteapp.common.widget.LsTextView
import bravo.note.noteapp.feature.note.NoteActivity
import bravo.note.noteapp.feature.note.dialog.LibraryViewModel
import com.note.inote.noteos.noteiphone.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LibraryDialogFragment() : BaseSheetFragment() {

    companion object {
        const val BASE_STYLE = 0
    }

    private val viewModel: LibraryViewModel by viewModels()

    override val layoutRes: Int
        get() = R.layout.dialog_fragment_library

    private val adapter by lazy { ImageLibraryAdapter(::onItemClick) }

    /**
     * Throws ClassCastException if the fragment is hosted by another activity; it is first
     * resolved on a save click.
     */
    private val noteActivity by lazy { requireActivity() as NoteActivity }

    /**
     * Holds paths in tick order, so image blocks are added in that order.
     */
    private val selectedImages by lazy { ArrayList<String>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // themeMode 0 forces the dark style, 1 the light one, and any other value follows the
        // activity's dark mode.
        setStyle(
            BASE_STYLE, when {
                prefs.themeMode.get() == 0 -> R.style.SheetFragment_Dark
                prefs.themeMode.get() == 1 -> R.style.SheetFragment
                else -> {
                    if (ContextUtils.isDarkMode(requireActivity()))
                        R.style.SheetFragment_Dark else R.style.SheetFragment
                }
            }
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_fragment_library, container, false)
    }

    override fun initViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.rcv_library).apply {
            adapter = this@LibraryDialogFragment.adapter
            setHasFixedSize(true)
        }

        // The result arrives through libraryList below, not as a return value.
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.getAllImages() }

        // Every assignment, an empty list included, replaces the adapter items.
        viewModel.libraryList.observe(viewLifecycleOwner) { list ->
            adapter.setItems(list)
        }

        view.findViewById<LsTextView>(R.id.btn_save).setOnClickListener {
            // With nothing ticked, save does nothing; it never dismisses the dialog.
            if (selectedImages.isNotEmpty()) {
                for (item in selectedImages)
                    // Each path is wrapped as a file Uri, giving one image block per ticked image.
                    noteActivity.addNewImageBlock(Uri.fromFile(File(item)))
                // A saved selection is added once: the next opening starts with nothing ticked.
                selectedImages.clear()
                adapter.checkedStates.clear()
            }
        }

        view.findViewById<LsTextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Mirrors the checkbox into selectedImages: checked adds the path, unchecked removes it if
     * present.
     */
    private fun onItemClick(path: String, checkBox: CheckBox) {
        if (checkBox.isChecked) {
            selectedImages.add(path)
        } else {
            selectedImages.contains(path).also {
                if (it) selectedImages.remove(path)
            }
        }
    }
}
