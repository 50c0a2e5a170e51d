/*
 * Radio-button sheet for the note text size, built on BaseSettingSheet. updateRadioButtons first
 * ticks whichever of the eight buttons matches the stored value. It then attaches listeners that
 * pass each button's size and the textSize preference to handleOptionSelection. Because the check
 * states are set before these listeners are attached, restoring the saved size on a first call
 * does not reach handleOptionSelection. A stored value outside the eight sizes leaves every button
 * unchecked.
 */
package app.dialog

import android.widget.RadioButton
import app.base.BaseSettingSheet
import bravo.note.noteapp.feature.note.NoteActivity
import com.note.inote.noteos.noteiphone.R

/**
 * Offers eight text sizes and stores the chosen value (50 to 200) in
 * noteActivity.prefs.textSize.
 */
class TextSizeSheet : BaseSettingSheet() {

    override val layoutRes: Int
        get() = R.layout.dialog_text_size

    val noteActivity: NoteActivity by lazy { requireActivity() as NoteActivity }

    /**
     * Each button reads the preference again and compares it with its own size, so for a stored
     * 125 only radio_text_125 ends up checked and the other seven are set unchecked.
     */
    override fun updateRadioButtons() {
        // On a repeat call, these assignments run while the previous call's listeners are still
        // attached, so a changed checked state can fire them.
        requireView().findViewById<RadioButton>(R.id.radio_text_50).isChecked =
            noteActivity.prefs.textSize.get() == 50
        requireView().findViewById<RadioButton>(R.id.radio_text_75).isChecked =
            noteActivity.prefs.textSize.get() == 75
        requireView().findViewById<RadioButton>(R.id.radio_text_90).isChecked =
            noteActivity.prefs.textSize.get() == 90
        requireView().findViewById<RadioButton>(R.id.radio_text_100).isChecked =
            noteActivity.prefs.textSize.get() == 100
        requireView().findViewById<RadioButton>(R.id.radio_text_125).isChecked =
            noteActivity.prefs.textSize.get() == 125
        requireView().findViewById<RadioButton>(R.id.radio_text_150).isChecked =
            noteActivity.prefs.textSize.get() == 150
        requireView().findViewById<RadioButton>(R.id.radio_text_175).isChecked =
            noteActivity.prefs.textSize.get() == 175
        requireView().findViewById<RadioButton>(R.id.radio_text_200).isChecked =
            noteActivity.prefs.textSize.get() == 200

        // Unchecking a button also reaches handleOptionSelection, with isChecked false, so telling
        // selection from deselection is left to that method; each size is passed as a literal that
        // must match the one compared above.
        requireView().findViewById<RadioButton>(R.id.radio_text_50)
            .setOnCheckedChangeListener { _, isChecked ->
                handleOptionSelection(isChecked, 50, noteActivity.prefs.textSize)
            }
        requireView().findViewById<RadioButton>(R.id.radio_text_75)
            .setOnCheckedChangeListener { _, isChecked ->
                handleOptionSelection(isChecked, 75, noteActivity.prefs.textSize)
            }
        requireView().findViewById<RadioButton>(R.id.radio_text_90)
            .setOnCheckedChangeListener { _, isChecked ->
                handleOptionSelection(isChecked, 90, noteActivity.prefs.textSize)
            }
        requireView().findViewById<RadioButton>(R.id.radio_text_100)
            .setOnCheckedChangeListener { _, isChecked ->
                handleOptionSelection(isChecked, 100, noteActivity.prefs.textSize)
            }
        requireView().findViewById<RadioButton>(R.id.radio_text_125)
            .setOnCheckedChangeListener { _, isChecked ->
                handleOptionSelection(isChecked, 125, noteActivity.prefs.textSize)
            }
        requireView().findViewById<RadioButton>(R.id.radio_text_150)
            .setOnCheckedChangeListener { _, isChecked ->
                handleOptionSelection(isChecked, 150, noteActivity.prefs.textSize)
            }
        requireView().findViewById<RadioButton>(R.id.radio_text_175)
            .setOnCheckedChangeListener { _, isChecked ->
                handleOptionSelection(isChecked, 175, noteActivity.prefs.textSize)
            }
        requireView().findViewById<RadioButton>(R.id.radio_text_200)
            .setOnCheckedChangeListener { _, isChecked ->
                handleOptionSelection(isChecked, 200, noteActivity.prefs.textSize)
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
