package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RatingBar
import app.helpers.ContextUtils
import settings.AppSettings
import app.util.ScreenUtils
import com.note.inote.noteos.noteiphone.R

/**
 * Asks for a star rating: 4.0 stars or more go to ContextUtils.reviewApp(), anything lower,
 * including 0, opens FeedbackDialog instead.
 * Either way the rating is recorded and the dialog closes; MainActivity then leaves or opens the
 * feedback dialog.
 */
class RatingDialog(
    activity: Activity,
    @JvmField val config: AppSettings
) : Dialog(
    activity,
    // 0 forces the dark theme, 1 the light one, anything else follows the system
    when {
        config.themeMode.get() == 0 -> R.style.SheetDialog_Night
        config.themeMode.get() == 1 || !ContextUtils.isDarkMode(activity) -> R.style.SheetDialog
        else -> R.style.SheetDialog_Night
    }
) {

    companion object {
        const val DEFAULT_THEME = 0
    }

    init {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_rating, null)
        setContentView(dialogView)

        window?.apply {
            // Transparent window background so only the inflated layout's own background shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            // 90% of the screen width, e.g. 1080 px wide gives 972 px.
            lp.width = (ScreenUtils.screenSize(activity).x * 0.9).toInt()
            attributes = lp
        }
        setCancelable(true)

        // Rating listener
        dialogView.findViewById<RatingBar>(R.id.star).setOnRatingBarChangeListener { _, rating, _ ->
            if (rating >= 4) {
                ContextUtils.reviewApp(activity)
                DispatchClickListener(this, dialogView, 0).onClick(dialogView)
            } else {
                // Records the rating and closes; MainActivity then opens the feedback dialog.
                DispatchClickListener(this, dialogView, 0).onClick(dialogView)
                dismiss()
            }
        }

        // Yes button
        dialogView.findViewById<LinearLayout>(R.id.relativeYes).setOnClickListener {
            // Re-reads the bar, so Yes applies the same threshold to whatever is set; an untouched
            // bar counts as a low rating.
            val rating = dialogView.findViewById<RatingBar>(R.id.star).rating
            if (rating >= 4) {
                ContextUtils.reviewApp(activity)
                DispatchClickListener(this, dialogView, 0).onClick(dialogView)
            } else {
                DispatchClickListener(this, dialogView, 0).onClick(dialogView)
                dismiss()
            }
        }

        // No button
        dialogView.findViewById<LinearLayout>(R.id.relativeNo).setOnClickListener {
            dismiss()
        }
    }
}
