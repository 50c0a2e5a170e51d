package theme

import android.content.Context
import settings.AppSettings

/** The theme store the DI hands to every themed activity; the tree calls none of its members. */
@Suppress("UNUSED_PARAMETER")
class FontProvider(context: Context, prefs: AppSettings)
