package views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;
    private final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // Each cell gets part of the spacing on each side, so the gap between two cells adds up to
        // the full spacing. With edges included, spacing 12 and 3 columns, the (left, right) insets
        // are column 0 (12, 4), column 1 (8, 8) and column 2 (4, 12).
        int col = position % this.spanCount;
        if (this.includeEdge) {
            outRect.left = this.spacing - ((col * this.spacing) / this.spanCount);
            outRect.right = ((col + 1) * this.spacing) / this.spanCount;
            // Only the first row gets top spacing. Every row gets bottom spacing, so rows are
            // separated by exactly one spacing.
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
        } else {
            outRect.left = (col * this.spacing) / this.spanCount;
            outRect.right = this.spacing - ((col + 1) * this.spacing) / this.spanCount;
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }
}
