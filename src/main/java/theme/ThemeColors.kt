package theme

import android.content.Context

/** The colours the text helper is built from; the tree calls none of its members. */
@Suppress("UNUSED_PARAMETER")
class ThemeColors(context: Context)
