/*
 * setupViews gives two RecyclerViews the hosting MainActivity's pinned and main note adapters. It
 * attaches a swipe helper to each and gives both lists the same click and option handlers. The
 * adapters are lazy, so the activity is first asked for them in setupViews and must by then be a
 * MainActivity. pinnedExpanded and pinnedHeight hold the pinned section's fold state for the
 * listeners set up here.
 */
package app.notes.list

import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.di.Navigator
import bravo.note.noteapp.data.db.NoteDao
import bravo.note.noteapp.feature.main.MainActivity
import com.google.android.material.appbar.AppBarLayout
import mainscreen.MainActionClickListener
import com.note.inote.noteos.noteiphone.R
import settings.AppSettings
import javax.inject.Inject

/**
 * The all-notes page: the pinned section, which folds open and shut, above the other notes. Both
 * lists are the activity's adapters, filled by its observers.
 */
class NotesFragment : BaseNoteFragment() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var noteDao: NoteDao
    @Inject lateinit var prefs: AppSettings

    /**
     * Both are resolved on first use; reading them before the fragment is attached throws from
     * requireActivity.
     */
    val pinnedAdapter by lazy { activityOf(this).notePinnedAdapter }
    val notesAdapter by lazy { activityOf(this).noteAdapter }

    @JvmField var pinnedExpanded = true
    /** Height of the open pinned list, saved when it folds shut. */
    @JvmField var pinnedHeight = 0

    override fun setupViews() {
        val pinned = findCachedView(R.id.notesPinned) as RecyclerView
        pinned.adapter = pinnedAdapter
        ItemTouchHelper(PinnedSwipeCallback(this, requireContext())).attachToRecyclerView(pinned)
        pinnedAdapter.setContainerView(findCachedView(R.id.viewPinned) as LinearLayout)
        val notes = findCachedView(R.id.notes) as RecyclerView
        notes.adapter = notesAdapter
        ItemTouchHelper(NoteSwipeCallback(this, requireContext())).attachToRecyclerView(notes)

        // Both lists share the same handlers. A tap opens the note by its id through navigator,
        // and the option control asks the activity to show options for that note.
        for (adapter in listOf(pinnedAdapter, notesAdapter)) {
            adapter.onNoteClick = { navigator.openNote(it.id) }
            adapter.optionListener = { activityOf(this).showNoteOptions(it) }
        }

        findCachedView(R.id.back).setOnClickListener(ActionClickListener(this, 0))
        findCachedView(R.id.more).setOnClickListener(ActionClickListener(this, 1))
        findCachedView(R.id.dropPinned).setOnClickListener(PinnedDropClickListener(this, 1))
        findCachedView(R.id.newNote).setOnClickListener(MainActionClickListener(activityOf(this), 1))
        (findCachedView(R.id.appBar) as AppBarLayout).addOnOffsetChangedListener(TitleVisibilityListener(this, 0))
    }

    companion object {
        @JvmStatic
        fun activityOf(fragment: NotesFragment): MainActivity = fragment.requireActivity() as MainActivity
    }
}
