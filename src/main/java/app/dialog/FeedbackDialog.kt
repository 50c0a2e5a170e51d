package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.LinearLayout
import settings.AppSettings
import app.helpers.ContextUtils
import app.util.ScreenUtils
import com.note.inote.noteos.noteiphone.R

/**
 * Shown after a rating below four stars. Yes writes the feedback in a mail; No only closes it.
 */
class FeedbackDialog(
    @JvmField val activity: Activity,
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
        config.themeMode.get() == 1 || !ContextUtils.isDarkMode(activity) -> R.style.SheetDialog
        else -> R.style.SheetDialog_Night
    }
) {

    companion object {
        const val DEFAULT_THEME = 0
    }

    @JvmField var subject: String = ""
    @JvmField var body: String = ""
    @JvmField var email: String = ""

    init {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_rating_feedback, null)
        setContentView(dialogView)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            // 90% of the screen width, e.g. 1080 px wide gives 972 px.
            lp.width = (ScreenUtils.screenSize(activity).x * 0.9).toInt()
            attributes = lp
        }
        setCancelable(true)

        // Yes button
        dialogView.findViewById<LinearLayout>(R.id.relativeYes).setOnClickListener {
            DispatchClickListener(this, dialogView, 1).onClick(it)
        }

        // No button
        dialogView.findViewById<LinearLayout>(R.id.relativeNo).setOnClickListener {
            dismiss()
        }
    }
}
