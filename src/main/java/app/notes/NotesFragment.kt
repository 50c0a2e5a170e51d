/*
 * Sets up the pinned notes screen. It attaches the activity's shared adapter to the list, adds
 * swipe-to-trash, feeds the adapter from a live DAO query, and wires note clicks, option menus,
 * toolbar buttons and search. The live query, NoteSearchWatcher and SortOptionListener all write
 * into the same adapter, so whichever updates last decides what is shown; a new DAO emission
 * replaces a filtered or re-sorted list.
 */
package app.notes

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.di.Navigator
import bravo.note.noteapp.data.db.NoteDao
import bravo.note.noteapp.common.widget.LsEditText
import bravo.note.noteapp.feature.main.MainActivity
import com.google.android.material.appbar.AppBarLayout
import com.note.inote.noteos.noteiphone.R
import dagger.hilt.android.AndroidEntryPoint
import settings.AppSettings
import adapters.NoteListAdapter
import javax.inject.Inject

@AndroidEntryPoint class NotesFragment : BaseNotesFragment() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var noteDao: NoteDao
    @Inject lateinit var prefs: AppSettings

    /**
     * The cast throws unless the host is MainActivity; lazy delays it until first use, after
     * attachment.
     */
    private val activity: MainActivity by lazy {
        requireActivity() as MainActivity
    }

    /**
     * This is the same object as the RecyclerView adapter, so updateNotes updates the visible list
     * directly.
     */
    val pinnedAdapter: NoteListAdapter by lazy {
        activity.notePinnedAdapter
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val swipeCallback: NoteSwipeCallback by
    lazy { NoteSwipeCallback(this,requireContext()) }


    override fun setupViews() {
        val rv = requireView().findViewById<RecyclerView>(R.id.notesPinned)
        rv.adapter = activity.notePinnedAdapter
        ItemTouchHelper(swipeCallback).attachToRecyclerView(rv)

        // Tied to viewLifecycleOwner, so updates stop once this view is destroyed, even though the
        // adapter lives on in the activity.
        noteDao.getPinnedDeletedNotesLive(
            true,
            false
        )
            .observe(viewLifecycleOwner) { notes ->
                pinnedAdapter.updateNotes(notes)
            }

        pinnedAdapter.onNoteClick = NavigateToNoteListener(this)

        pinnedAdapter.optionListener = ShowNoteActionListener(this)

        requireView().findViewById<LinearLayoutCompat>(R.id.back).setOnClickListener {
            activity.showMenu()
        }

        requireView().findViewById<AppCompatImageView>(R.id.newNote).setOnClickListener {
            activity.newNote(isTextNote = true)
        }

        requireView().findViewById<AppCompatImageView>(R.id.more).setOnClickListener {
            activity.showNotesMenu()
        }

        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, _ -> }
        )

        requireView().findViewById<LsEditText>(R.id.searchPin).addTextChangedListener(
            NoteSearchWatcher(this)
        )


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
