package theme

/** The text helper handed to the app's text views; the tree calls none of its members. */
@Suppress("UNUSED_PARAMETER")
class FontHelper(colors: ThemeColors, fontProvider: FontProvider)
