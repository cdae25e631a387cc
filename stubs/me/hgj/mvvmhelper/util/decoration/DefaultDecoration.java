// Stand-in for MvvmHelper (me.hgj.mvvmhelper.util.decoration.DefaultDecoration), not served here.
package me.hgj.mvvmhelper.util.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between RecyclerView items, painted in a colour. VERTICAL puts it below items, HORIZONTAL
 * to their right, GRID between rows and columns. {@code startVisible}/{@code endVisible} add it
 * before the first and after the last item (row); {@code includeVisible} adds it round the outer
 * edges of a grid.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int color = Color.TRANSPARENT;
    private int size = 1;
    private DividerOrientation orientation = DividerOrientation.VERTICAL;
    private boolean startVisible;
    private boolean endVisible;
    private boolean includeVisible;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** The divider's width in pixels, or in dp when {@code dp} is true. */
    public void setDivider(int width, boolean dp) {
        size = dp ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                context.getResources().getDisplayMetrics())) : width;
    }

    public void setDivider(int width) {
        setDivider(width, false);
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    public boolean getStartVisible() {
        return startVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public boolean getEndVisible() {
        return endVisible;
    }

    public void setEndVisible(boolean endVisible) {
        this.endVisible = endVisible;
    }

    public boolean getIncludeVisible() {
        return includeVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        this.includeVisible = includeVisible;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        boolean first = position == 0;
        boolean last = position == count - 1;
        switch (orientation) {
            case VERTICAL:
                outRect.set(0, first && startVisible ? size : 0, 0, !last || endVisible ? size : 0);
                break;
            case HORIZONTAL:
                outRect.set(first && startVisible ? size : 0, 0, !last || endVisible ? size : 0, 0);
                break;
            case GRID: {
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                int span = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
                int column = position % span;
                int row = position / span;
                int lastRow = (count - 1) / span;
                if (includeVisible) {
                    outRect.left = size - column * size / span;
                    outRect.right = (column + 1) * size / span;
                } else {
                    outRect.left = column * size / span;
                    outRect.right = size - (column + 1) * size / span;
                }
                outRect.top = row == 0 ? (startVisible || includeVisible ? size : 0) : 0;
                outRect.bottom = row < lastRow || endVisible || includeVisible ? size : 0;
                break;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (Color.alpha(color) == 0) return;
        paint.setColor(color);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) return;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            manager.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft(), top = child.getTop(), right = child.getRight(), bottom = child.getBottom();
            canvas.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            canvas.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            canvas.drawRect(bounds.left, top, left, bottom, paint);
            canvas.drawRect(right, top, bounds.right, bottom, paint);
        }
    }
}
