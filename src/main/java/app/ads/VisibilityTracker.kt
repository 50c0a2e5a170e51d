/*
 * Watches one view and tells a VisibilityListener when more than half of it becomes visible or
 * hidden. It also reports, once, when the view has been mostly visible long enough. attach
 * registers an attach-state listener. Attaching to a window starts a main-thread loop that polls
 * every 70 ms, and detaching cancels that loop. stop ends the loop and removes the listener, so
 * attach must be called first.
 */
package app.ads

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VisibilityTracker(
    private val listener: VisibilityListener?,
    private val requiredDurationMs: Long
) {
    private lateinit var view: View
    /**
     * Replaced on each window attach. It is read on detach only after an isInitialized check.
     */
    lateinit var job: Job
    private lateinit var containerRect: Rect
    /**
     * Latches to true, so onSeen fires at most once per tracker.
     */
    private var seen = false
    private var running = false
    /**
     * Reset on each attach, so time from an earlier attachment does not count. Within one
     * attachment it keeps adding up across hidden spells.
     */
    private var visibleTimeMs = 0L
    /**
     * Holds 0 or 1, and onVisible and onHidden fire only when it flips.
     */
    private var visibleState = 0

    /**
     * Ends the loop at its next check rather than cancelling the job.
     */
    fun stop() {
        running = false
        view.removeOnAttachStateChangeListener(attachListener)
    }

    fun attach(view: View) {
        containerRect = Rect()
        this.view = view
        view.addOnAttachStateChangeListener(attachListener)
    }

    private fun markSeen() {
        if (!seen) {
            seen = true
            listener?.onSeen()
        }
    }

    private fun startTracker() {
        running = true
        visibleTimeMs = 0L
        job = CoroutineScope(Dispatchers.Main).launch {
            while (running) {
                if (isMostlyVisible()) {
                    if (visibleState == 0) {
                        AdLogger.debug(TAG, "run: VISIBLE")
                        visibleState = 1
                        listener?.onVisible()
                    }
                    // Each mostly-visible tick adds the 70 ms poll interval. With
                    // requiredDurationMs 1000, 14 ticks give 980 and 15 give 1050, the first total
                    // above the limit, so onSeen comes on the 15th visible tick.
                    visibleTimeMs += 70
                } else if (visibleState == 1) {
                    AdLogger.debug(TAG, "run: HIDDEN")
                    visibleState = 0
                    listener?.onHidden()
                }
                if (visibleTimeMs > requiredDurationMs) {
                    markSeen()
                }
                delay(70)
            }
        }
    }

    /**
     * Compares the view's on-screen top with its global visible rect to find the share of its
     * height on screen. For example, with height 200, top 900 and visible bottom 1000, the view's
     * bottom of 1100 is past 1000. Only 100 px show, which is 50%; that is not above 50, so the
     * view counts as hidden. Any exception also counts as not visible.
     */
    private fun isMostlyVisible(): Boolean {
        return try {
            if (!view.isShown) {
                return false
            }

            if (view.height == 0) {
                return false
            }

            // Get the view's exact vertical bounds in screen coordinates
            val top = IntArray(2)
            view.getLocationOnScreen(top)
            val viewTop = top[1]
            val viewBottom = viewTop + view.height

            // Reuses the single Rect made in attach. getGlobalVisibleRect fills it with the part
            // of the view that is on screen.
            val containerRect = containerRect.let {
                view.getGlobalVisibleRect(it)
                it
            }

            val visiblePercentage = if (viewBottom >= containerRect.bottom) {
                val visibleHeight = containerRect.bottom - viewTop
                (100 * visibleHeight) / view.height
            } else {
                val visibleHeight = viewBottom - containerRect.top
                (100 * visibleHeight) / view.height
            }.coerceIn(0, 100)

            visiblePercentage > 50
        } catch (e: Exception) {
            false
        }
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            AdLogger.debug(TAG, "onViewAttachedToWindow")
            startTracker()
        }

        override fun onViewDetachedFromWindow(v: View) {
            AdLogger.debug(TAG, "onViewDetachedFromWindow")
            // Tracking pauses; the listener stays, so the next attach starts it again.
            running = false
            if (::job.isInitialized) job.cancel()
        }
    }

    interface VisibilityListener {
        fun onVisible() {}
        fun onHidden() {}
        fun onSeen()
    }

    companion object {
        private const val TAG = "VisibilityTracker"
    }
}
