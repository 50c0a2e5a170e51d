package app.helpers

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

/**
 * Runs block and returns its result, or null if it throws any Exception. The error goes to
 * Timber.e only when shouldLog is true.
 */
fun <T> safeCall(shouldLog: Boolean, block: () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        if (shouldLog) {
            Timber.e("Error: $e")
        }
        null
    }
}

/**
 * Falls back to Color.BLACK when the resource cannot be read, so callers never get null.
 */
fun Context.getColorCompat(color: Int): Int {
    return safeCall(true) {
        ContextCompat.getColor(this, color)
    } ?: Color.BLACK
}

/**
 * Returns 0, a fully transparent color int, when the attribute is not set in the current theme. A
 * literal color in the theme has no resource id and is returned as it is.
 */
fun Context.resolveThemeColor(attrId: Int): Int {
    return TypedValue().run {
        if (this@resolveThemeColor.theme.resolveAttribute(attrId, this, true)) {
            if (resourceId != 0) getColorCompat(resourceId) else data
        } else {
            0
        }
    }
}

fun Context.isDarkMode(): Boolean {
    // Only the night bits of uiMode are compared, so undefined or unknown values count as light
    // mode.
    return when (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK)) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> false
        else -> false
    }
}

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = cm.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
}

/**
 * shows a short toast.
 */
fun Context.showToast(string: String) {
    Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
}

/**
 * Asks Play for its in-app review flow and shows it when Play hands one out; Play decides whether
 * the review sheet appears.
 */
fun Activity.reviewApp() {
    val manager = ReviewManagerFactory.create(this)
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            manager.launchReviewFlow(this, request.result)
        }
    }
}

/** The helpers above in static form, for callers that name them through ContextUtils. */
object ContextUtils {
    @JvmStatic
    fun <T> safeCall(shouldLog: Boolean, block: () -> T): T? = app.helpers.safeCall(shouldLog, block)

    @JvmStatic
    fun getColorCompat(context: Context, color: Int): Int = context.getColorCompat(color)

    @JvmStatic
    fun isDarkMode(context: Context): Boolean = context.isDarkMode()

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

    @JvmStatic
    fun showToast(context: Context, message: String) = context.showToast(message)

    @JvmStatic
    fun reviewApp(activity: Activity) = activity.reviewApp()

    @JvmStatic
    fun resolveThemeColor(context: Context, attrId: Int): Int = context.resolveThemeColor(attrId)
}
