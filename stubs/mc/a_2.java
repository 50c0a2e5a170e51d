package mc;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for the state of it.xabaras RecyclerViewSwipeDecorator under its shortened name: canvas (a),
 * list (b), row (c), dX (d), action state (e), background colour (f), icon (g), icon margin (h),
 * label (i), label colour (j), typeface (k), paddings top/side/bottom (l). The caller draws with it.
 */
public final class a_2 {
    public final Canvas a;
    public final RecyclerView b;
    public final RecyclerView.ViewHolder c;
    public final float d;
    public final int e;
    public int f;
    public int g;
    public int h;
    public String i;
    public int j;
    public Typeface k = Typeface.SANS_SERIF;
    public int[] l = new int[]{0, 0, 0};

    public a_2(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState) {
        a = canvas;
        b = recyclerView;
        c = viewHolder;
        d = dX;
        e = actionState;
        h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, recyclerView.getContext().getResources().getDisplayMetrics());
    }
}
