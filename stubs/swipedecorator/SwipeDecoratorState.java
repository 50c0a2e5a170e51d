package swipedecorator;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The state that it.xabaras' RecyclerViewSwipeDecorator keeps for a left swipe, under the library's
 * field names (its own fields are private): the canvas, list, row, swipe distance and action state,
 * the background colour, action icon, icon margin, label, label colour, typeface and paddings
 * (top, side, bottom). The caller draws with it.
 */
public final class SwipeDecoratorState {
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;
    public final float dX;
    public final int actionState;
    public int swipeLeftBackgroundColor;
    public int swipeLeftActionIconId;
    public int iconHorizontalMargin;
    public String swipeLeftText;
    /**
     * Starts at 0, which is fully transparent, whereas the library's default text colour is dark
     * grey.
     */
    public int swipeLeftTextColor;
    public Typeface swipeLeftTypeface = Typeface.SANS_SERIF;
    public int[] swipeLeftPadding = new int[]{0, 0, 0};

    public SwipeDecoratorState(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState) {
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
        iconHorizontalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, recyclerView.getContext().getResources().getDisplayMetrics());
    }
}
