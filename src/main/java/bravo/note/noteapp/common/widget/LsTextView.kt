/*
 * LsTextView injects itself the same way LsEditText does, and both use viewComponent, which lives
 * here. viewComponent walks the context's wrapper chain to the first component holder, asks it for
 * a view component builder and builds one for the given view.
 */
package bravo.note.noteapp.common.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import theme.FontHelper
import widgets.TextViewInjector
import javax.inject.Inject

/** The app's text view; inside an activity it takes its FontHelper from the DI. */
class LsTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    @Inject
    lateinit var fontHelper: FontHelper

    init {
        (viewComponent(this) as? TextViewInjector)?.injectTextView(this)
    }
}

/**
 * The view component of the activity a view is created in, or null when the view is created
 * outside an activity (for example with the application context).
 */
internal fun viewComponent(view: View): Any? {
    var context = view.context
    // The walk stops at the first holder, or at a context that is not a ContextWrapper, where the
    // chain ends.
    while (context !is GeneratedComponentManager<*> && context is ContextWrapper) context = context.baseContext
    val component = (context as? GeneratedComponentManager<*>)?.generatedComponent()
    // A holder whose component cannot build view components also gives null.
    return (component as? ViewComponentManager.ViewComponentBuilderEntryPoint)
        ?.viewComponentBuilder()?.view(view)?.build()
}
