/*
 * Values come from the activity's DisplayMetrics, so they follow its current configuration,
 * orientation included.
 */
package app.util

import android.app.Activity
import android.graphics.Point

/** Screen measures for sizing dialogs. */
object ScreenUtils {
    /** The screen's width and height in pixels. */
    @JvmStatic
    fun screenSize(activity: Activity): Point {
        val metrics = activity.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
