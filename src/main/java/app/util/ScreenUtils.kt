package app.util

import android.app.Activity
import android.graphics.Point

object ScreenUtils {
    /** The activity's window size in pixels. */
    @JvmStatic
    fun getScreenSize(activity: Activity): Point {
        val metrics = activity.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
