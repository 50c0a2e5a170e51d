/*
 * Sets the flow for setting sheets: initViews calls updateRadioButtons to show the stored option,
 * and each choice goes through handleOptionSelection.
 */
package app.base

import com.f2prateek.rx.preferences2.Preference

/**
 * Sheet of radio options for one setting: the subclass checks the stored option and wires each
 * button to handleOptionSelection.
 */
abstract class BaseSettingSheet : BaseSheetFragment() {

    abstract fun updateRadioButtons()

    override fun initViews() {
        updateRadioButtons()
    }

    /** A checked option is stored; any change closes the sheet. */
    fun <T : Any> handleOptionSelection(isChecked: Boolean, value: T, preference: Preference<T>) {
        // An unchecked callback, from the button losing its check, still closes the sheet without
        // writing anything.
        if (isChecked) {
            preference.set(value)
        }
        dismiss()
    }
}
