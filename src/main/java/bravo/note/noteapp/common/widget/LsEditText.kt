/*
 * Injection happens in the constructor through viewComponent. When no view component is found, as
 * outside an activity, fontHelper stays uninitialized and reading it throws.
 */
package bravo.note.noteapp.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import theme.FontHelper
import widgets.EditTextInjector
import javax.inject.Inject

/** The app's edit text; inside an activity it takes its FontHelper from the DI. */
class LsEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    @Inject
    lateinit var fontHelper: FontHelper

    init {
        (viewComponent(this) as? EditTextInjector)?.injectEditText(this)
    }
}
