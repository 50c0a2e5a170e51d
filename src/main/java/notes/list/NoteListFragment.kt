/*
 * Shows the notes returned by the deleted-notes query in a list, using the adapter owned by the
 * hosting MainActivity, and wires up the screen's controls. setupViews attaches that adapter to
 * the RecyclerView and observes the live query. It also installs an option callback that opens a
 * themed dialog for the tapped note, with two action rows whose listeners receive the fragment,
 * the note and the dialog. The back, more, delete-all and search controls get listener objects
 * that hold this fragment and reach its adapter, noteDao and prefs through it, so the injected
 * fields must be set before setupViews runs.
 */
package notes.list

import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ClickListener
import mainscreen.NoteListObserver
import app.helpers.ContextUtils
import app.notes.list.TitleVisibilityListener
import bravo.note.noteapp.data.db.NoteDao
import settings.AppSettings
import bravo.note.noteapp.common.widget.LsEditText
import bravo.note.noteapp.common.widget.LsTextView
import bravo.note.noteapp.feature.main.MainActivity
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.note.inote.noteos.noteiphone.R
import javax.inject.Inject
import mainscreen.NoteOptionClickListener
import mainscreen.NoteRemoveClickListener

class NoteListFragment : BaseNoteListFragment() {
    /**
     * The cast throws if the fragment is hosted by any other activity, and requireActivity throws
     * if it is used before attachment.
     */
    val mainActivity by lazy {
        requireActivity() as MainActivity
    }

    /**
     * Cached on first access, so if the activity later replaces noteDeletedAdapter, this property
     * keeps the old instance.
     */
    val adapter by lazy {
        mainActivity.noteDeletedAdapter
    }

    @Inject
    lateinit var noteDao: NoteDao
    @Inject
    lateinit var prefs: AppSettings

    override fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.notes).adapter = adapter
        // The observer is tied to viewLifecycleOwner, so updates stop once this view is destroyed.
        noteDao.getDeletedNotesByDateDeletedLive(true).observe(viewLifecycleOwner, NoteListObserver(this, 2))
        adapter.optionListener = { note ->
            // 0 forces dark, 1 forces light, anything else follows the system
            val theme =
                if (prefs.themeMode.get() == 0 || (prefs.themeMode.get() != 1 && ContextUtils.isDarkMode(mainActivity))) R.style.SheetFragment_Dark else R.style.SheetFragment

            Dialog(requireContext(), theme).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.dialog_note_delete)

                // إعداد الأبعاد
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val imageUrl = note.thumbnail
                // Glide loads the image only when the note has a thumbnail URL. The title is
                // filled in only when it has none, and in that case the thumbnail card is hidden.
                val glideRequest = if (imageUrl != null) {
                    Glide.with(mainActivity)
                        .load(imageUrl)
                        .into(findViewById<AppCompatImageView>(R.id.thumbnail))
                } else null

                if (glideRequest == null) {
                    findViewById<AppCompatTextView>(R.id.tvTitle).text = note.title
                }

                findViewById<MaterialCardView>(R.id.cardThumbnail).isVisible = note.thumbnail != null

                findViewById<ConstraintLayout>(R.id.layout_restores_note).setOnClickListener(
                    NoteRemoveClickListener(this@NoteListFragment, note, this, 1)
                )

                findViewById<ConstraintLayout>(R.id.layout_delete).setOnClickListener(
                    NoteOptionClickListener(this@NoteListFragment, note, this, 1)
                )

                show()
            }
        }

        requireView().apply {

            findViewById<LinearLayoutCompat>(R.id.back).setOnClickListener(ActionClickListener(this@NoteListFragment, 0))

            findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(TitleVisibilityListener(this@NoteListFragment, 1))

            findViewById<LsTextView>(R.id.deleteAll).setOnClickListener(ClickListener(this@NoteListFragment, 6))

            val view = findViewById<LsEditText>(R.id.search)
            view.addTextChangedListener(SearchTextWatcher(this@NoteListFragment))

            findViewById<AppCompatImageView>(R.id.more).setOnClickListener (ActionClickListener(this@NoteListFragment, 1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
