/*
 * Builds the custom view that the Calldorado SDK shows: a search box, a pinned list, a second note
 * list and a new-note row. getRootView inflates the layout, then attaches the adapters, subscribes
 * them to the DAO's live queries and finally wires the listeners. The two NoteListAdapters are fed
 * both by LiveData observers and by the search box, which queries the DAO directly. Whichever
 * update comes last decides what a list shows. Press and lift on the scroll area or on a row stop
 * the scroll view's parent from intercepting touches until the finger lifts.
 */
package bravo.note.noteapp.calldorado

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.NoteListAdapter
import app.di.Navigator
import bravo.note.noteapp.data.db.NoteDao
import com.calldorado.ui.views.custom.CalldoradoCustomView
import com.note.inote.noteos.noteiphone.R
import java.util.Locale
import model.Note

class CalldoradoView(
    private val context: Context,
    private val noteDao: NoteDao,
    private val noteAdapter: NoteListAdapter,
    private val notePinnedAdapter: NoteListAdapter,
    private val navigator: Navigator,
) :
    CalldoradoCustomView(context) {

    override fun getRootView(): View {

        // A null parent means the layout's root gets no LayoutParams from a container at inflate
        // time.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_calldorado, null)
        initView(view)
        initData(view)
        listenerView(view)
        return view
    }

    private fun initData(view: View) {
        // The pinned flag is false here and true below, and the second flag is false for both
        // lists.
        val notes = noteDao.getPinnedDeletedNotesLive(false, false)
        val notesObserver = Observer<List<Note>> { noteAdapter.updateNotes(it) }
        // observeForever ignores any lifecycle, so each observer stays registered until it is
        // removed explicitly.
        notes.observeForever(notesObserver)

        val pinned = noteDao.getPinnedDeletedNotesLive(true, false)
        val pinnedObserver = Observer<List<Note>> { notePinnedAdapter.updateNotes(it) }
        pinned.observeForever(pinnedObserver)
        // Both observers go when the after-call screen takes the view off its window.
        view.doOnAttach { it.doOnDetach { notes.removeObserver(notesObserver); pinned.removeObserver(pinnedObserver) } }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View) {
        val notesPinned = view.findViewById<RecyclerView>(R.id.notesPinned)
        // Neither list scrolls itself. The enclosing NestedScrollView scrolls both sections as one
        // page.
        notesPinned.layoutManager = object : LinearLayoutManager(notesPinned.context) {


            override fun canScrollVertically(): Boolean {
                return false;
            }
        }
        notePinnedAdapter.setContainerView(view.findViewById<LinearLayout>(R.id.viewPinned))
        notesPinned.adapter = notePinnedAdapter

        val notes = view.findViewById<RecyclerView>(R.id.notes)
        notes.layoutManager = object : LinearLayoutManager(notes.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        notes.adapter = noteAdapter
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun listenerView(view: View) {
        // Returning false lets the scroll view still handle the event after the parent has been
        // told not to intercept.
        view.findViewById<NestedScrollView>(R.id.nestedScrollView).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.findViewById<NestedScrollView>(R.id.nestedScrollView).parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.action == MotionEvent.ACTION_UP)
                view.findViewById<NestedScrollView>(R.id.nestedScrollView).parent.requestDisallowInterceptTouchEvent(false)
            false
        }
        view.findViewById<EditText>(R.id.search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty text, and empty text restores the unfiltered DAO
                // results.
                val text = s?.toString() ?: ""
                if (text.isNotEmpty()) {
                    // This runs on every keystroke. A note matches when its title or content,
                    // lowercased in the default locale, contains the lowercased text. Blank fields
                    // never match. For example, "Meet" matches the title "Team meeting".
                    noteAdapter.updateNotes(ArrayList(noteDao.getPinnedDeletedNotes(false, false)
                        .filter {
                            (it.title.isNotBlank() && it.title.lowercase(Locale.getDefault())
                                .contains(text.lowercase(Locale.getDefault()))) || (it.content.isNotBlank() && it.content
                                .lowercase(Locale.getDefault())
                                .contains(text.lowercase(Locale.getDefault())))
                        }))
                } else {
                    noteAdapter.updateNotes(noteDao.getPinnedDeletedNotes(false, false))
                }
                if (text.isNotEmpty()) {
                    // The same filter is applied to the pinned query.
                    notePinnedAdapter.updateNotes(ArrayList(noteDao.getPinnedDeletedNotes(true, false).filter {
                            (it.title.isNotBlank() && it.title.lowercase(Locale.getDefault())
                                .contains(text.lowercase(Locale.getDefault()))) || (it.content.isNotBlank() && it.content
                                .lowercase(Locale.getDefault())
                                .contains(text.lowercase(Locale.getDefault())))
                        }))
                } else {

                    notePinnedAdapter.updateNotes(noteDao.getPinnedDeletedNotes(true, false))
                }
                // invalidate asks both lists to redraw after their data has been replaced.
                view.findViewById<RecyclerView>(R.id.notes).invalidate()
                view.findViewById<RecyclerView>(R.id.notesPinned).invalidate()
            }
        })
        // A tap on a row in either list opens that note by its id through the navigator.
        notePinnedAdapter.onNoteClick = {
            navigator.openNote(it.id)
        }
        noteAdapter.onNoteClick = {
            navigator.openNote(it.id)
        }
        // Row touches get the same press and lift handling as the scroll view, so a gesture that
        // starts on a row keeps the parent from intercepting.
        notePinnedAdapter.onItemTouch = {
            if (it.action == MotionEvent.ACTION_DOWN) {
                view.findViewById<NestedScrollView>(R.id.nestedScrollView).parent.requestDisallowInterceptTouchEvent(true)
            } else if (it.action == MotionEvent.ACTION_UP) {
                view.findViewById<NestedScrollView>(R.id.nestedScrollView).parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        noteAdapter.onItemTouch = {
            if (it.action == MotionEvent.ACTION_DOWN) {
                view.findViewById<NestedScrollView>(R.id.nestedScrollView).parent.requestDisallowInterceptTouchEvent(true)
            } else if (it.action == MotionEvent.ACTION_UP) {
                view.findViewById<NestedScrollView>(R.id.nestedScrollView).parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The new-note row calls openNote with 0L instead of an existing note's id.
        view.findViewById<LinearLayout>(R.id.viewNewNote).setOnClickListener { navigator.openNote(0L) }
    }

    /**
     * keepTouchFromParent is a static form of the press and lift rule used in listenerView,
     * applied to the given view's parent.
     */
    companion object {
        /** Keeps the scroll view's parent from taking over a touch that starts on view until it ends. */
        @JvmStatic
        fun keepTouchFromParent(view: View, event: MotionEvent) {
            // Other actions, such as MOVE or CANCEL, leave the parent's intercept setting
            // unchanged.
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            } else if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }
}
