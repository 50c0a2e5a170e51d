package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.settings.AppSettings
import app.theme.ThemeUtils
import app.util.ScreenUtils
import com.note.inote.noteos.noteiphone.R

/**
 * Shown after a rating below four stars. Both buttons only close it.
 */
class FeedbackDialog(
    val activity: Activity,
    config: AppSettings
) : Dialog(
    activity,
    // 0 forces the dark theme, 1 the light one, anything else follows the system
    when {
        /**
         * Same theme rule as RatingDialog: 0 is checked first, so it always wins over the system
         * setting.
         */
        config.themeMode.get() == 0 -> R.style.SheetDialog_Night
        config.themeMode.get() == 1 || !ThemeUtils.isDarkMode(activity) -> R.style.SheetDialog
        else -> R.style.SheetDialog_Night
    }
) {

    companion object {
        const val DEFAULT_THEME = 0
    }

    var feedbackTitle: String = ""
    var feedbackBody: String = ""
    var feedbackContact: String = ""

    init {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_rating_feedback, null)
        setContentView(dialogView)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            // 90% of the screen width, e.g. 1080 px wide gives 972 px.
            lp.width = (ScreenUtils.getScreenSize(activity).x * 0.9).toInt()
            attributes = lp
        }
        setCancelable(true)

        // Yes button
        dialogView.findViewById<LinearLayout>(R.id.relativeYes).setOnClickListener {
            dismiss()
        }

        // No button
        dialogView.findViewById<LinearLayout>(R.id.relativeNo).setOnClickListener {
            dismiss()
        }
    }
}
