/*
 * Highlights each occurrence of the watched field's text inside the note editor. After every
 * change it copies the editor's text into a SpannableString, removes all existing background color
 * spans, adds one span per match, records each match's start offset in the activity's spanTexts,
 * and writes the result back into the editor.
 */
package app.note.actions

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import app.helpers.getColorCompat
import bravo.note.noteapp.common.widget.LsEditText
import bravo.note.noteapp.feature.note.NoteActivity
import com.note.inote.noteos.noteiphone.R

/**
 * Highlight Watcher
 */
class NoteHighlightWatcher(val noteActivity: NoteActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        noteActivity.apply {
            val keyword = s.toString()
            val spannableString = SpannableString(findViewByIdCached<LsEditText>(R.id.editContent).text)
            val backgroundColorSpan =
                    spannableString.getSpans(0, spannableString.length, BackgroundColorSpan::class.java)
            for (span in backgroundColorSpan) {
                spannableString.removeSpan(span)
            }
            if (keyword.isNotEmpty()) {
                // spanTexts is cleared only for a non-empty keyword, so an empty keyword removes
                // highlights but leaves the earlier offsets in place.
                spanTexts.clear()
                // highlight every occurrence of the keyword and remember where it starts
                var index = spannableString.toString().indexOf(keyword)
                while (index >= 0) {
                    spanTexts.add(index)
                    spannableString.setSpan(
                            BackgroundColorSpan(getColorCompat(R.color.default_theme)),
                            index,
                            keyword.length + index,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Searching resumes after the end of the current match, so matches never
                    // overlap: keyword "aa" in "aaaa" gives offsets 0 and 2.
                    index = spannableString.toString().indexOf(keyword, keyword.length + index)
                }
            }
            // Runs even for an empty keyword, so stale highlights are cleared.
            findViewByIdCached<LsEditText>(R.id.editContent).setText(spannableString)
        }
    }
}
