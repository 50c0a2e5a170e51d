/*
 * Draws a delete background, icon and label behind a list item while it is swiped left, then lets
 * ItemTouchHelper move the item. Colors, icon and label are resolved once from the constructor
 * context. onChildDraw copies them into a SwipeDecoratorState and draws from that state on each
 * call. Dragging is disabled and moves are refused, so subclasses only supply onSwiped.
 */
package app.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import com.note.inote.noteos.noteiphone.R
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import swipedecorator.SwipeDecoratorState

/**
 * Drag flags 0 and swipe flag LEFT: items cannot be dragged, and only leftward swipes are
 * recognised.
 */
abstract class SwipeDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    @JvmField
    val backgroundColor = ContextCompat.getColor(context, R.color.red_swipe)

    @JvmField
    val deleteIconRes = R.drawable.ic_delete

    @JvmField
    val deleteText = context.getString(R.string.delete)

    @JvmField
    val textColor = ContextCompat.getColor(context, R.color.white)


    final override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        val decorator = SwipeDecoratorState(c, recyclerView, viewHolder, dX, actionState)
        decorator.swipeLeftBackgroundColor = backgroundColor
        decorator.swipeLeftActionIconId = deleteIconRes
        decorator.swipeLeftText = deleteText
        decorator.swipeLeftTextColor = textColor
        // Any exception during decoration is logged and swallowed, so super.onChildDraw below
        // still runs for the item.
        try {
            // only swipe gestures are decorated
            if (decorator.actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                val itemView = decorator.viewHolder.itemView
                val swipeX = decorator.dX
                // A rightward offset only clips the canvas to the revealed left strip; nothing is
                // drawn there.
                if (swipeX > 0f) {
                    decorator.canvas.clipRect(
                        itemView.left, itemView.top,
                        itemView.left + decorator.dX.toInt(), itemView.bottom
                    )
                } else if (swipeX < 0f) {
                    // Clips to the strip uncovered on the right: with right 1080 and dX -200, x
                    // runs from 880 to 1080.
                    decorator.canvas.clipRect(
                        itemView.right + decorator.dX.toInt(), itemView.top,
                        itemView.right, itemView.bottom
                    )
                    var iconHeight = 0
                    // A zero color skips the background; padding indices 0, 1 and 2 inset the top,
                    // right and bottom edges.
                    if (decorator.swipeLeftBackgroundColor != 0) {
                        val background = ColorDrawable(decorator.swipeLeftBackgroundColor)
                        background.setBounds(
                            itemView.right + decorator.dX.toInt(), itemView.top + decorator.swipeLeftPadding[0],
                            itemView.right - decorator.swipeLeftPadding[1], itemView.bottom - decorator.swipeLeftPadding[2]
                        )
                        background.draw(decorator.canvas)
                    }
                    // left edge of the free space for the text
                    var right = itemView.right
                    // The icon appears only once decorator.dX is below -decorator.iconHorizontalMargin.
                    if (decorator.swipeLeftActionIconId != 0 && decorator.dX < -decorator.iconHorizontalMargin) {
                        // A drawable that fails to load leaves iconHeight at 0, which lowers the
                        // text threshold below.
                        val icon: Drawable? = ContextCompat.getDrawable(decorator.recyclerView.context, decorator.swipeLeftActionIconId)
                        if (icon != null) {
                            iconHeight = icon.intrinsicHeight
                            val halfIcon = iconHeight / 2
                            val top = itemView.top
                            // Centres the icon vertically: with top 100, bottom 200 and height 48,
                            // halfIcon is 24 and iconTop is 50 - 24 + 100 = 126, so the bottom
                            // edge is 174.
                            val iconTop = (itemView.bottom - itemView.top) / 2 - halfIcon + top
                            // The icon width is halfIcon * 2, so an odd height such as 49 yields
                            // width 48; right becomes the icon's left edge, and the text is placed
                            // before it.
                            right = itemView.right - decorator.iconHorizontalMargin - decorator.swipeLeftPadding[1] - halfIcon * 2
                            icon.setBounds(
                                right, iconTop,
                                itemView.right - decorator.iconHorizontalMargin - decorator.swipeLeftPadding[1],
                                icon.intrinsicHeight + iconTop
                            )
                            icon.draw(decorator.canvas)
                        }
                    }
                    val text = decorator.swipeLeftText
                    // The text needs a longer swipe than the icon, because it must also clear the
                    // icon height and decorator.swipeLeftPadding[1].
                    if (text != null && text.length > 0 &&
                        decorator.dX < -decorator.iconHorizontalMargin - decorator.swipeLeftPadding[1] - iconHeight
                    ) {
                        val paint: Paint = TextPaint()
                        paint.isAntiAlias = true
                        // Fixed 14sp text, converted to pixels with the current display metrics.
                        paint.textSize = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 14f,
                            decorator.recyclerView.context.resources.displayMetrics
                        )
                        paint.color = decorator.swipeLeftTextColor
                        paint.typeface = decorator.swipeLeftTypeface
                        val textWidth = paint.measureText(decorator.swipeLeftText)
                        val top = itemView.top.toDouble()
                        // Puts the baseline at the vertical centre plus half the text size,
                        // roughly centring the glyphs: top 100, bottom 200 and textSize 42 give 50
                        // + 100 + 21 = 171.
                        val textY = ((itemView.bottom - itemView.top) / 2.0 + top + paint.textSize / 2.0f).toInt()
                        // When no icon was drawn, right is still itemView.right and the text keeps
                        // the full decorator.iconHorizontalMargin gap; beside an icon it gets half of it.
                        decorator.canvas.drawText(
                            decorator.swipeLeftText,
                            right - textWidth - (if (right == itemView.right) decorator.iconHorizontalMargin else decorator.iconHorizontalMargin / 2),
                            textY.toFloat(),
                            paint
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(RecyclerViewSwipeDecorator::class.java.name, e.message)
        }

        // Runs after the decoration, so the base callback still translates the item by dX.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    final override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false reports that no item was moved.
        return false
    }
}
