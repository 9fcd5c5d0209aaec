/*
 * Shows the filter divider only while the ad list is scrolled away from its top.
 */
package branetec;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final BraneTecFragment fragment;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        // The offset is recomputed on every scroll event, and dx and dy are ignored. An offset of
        // 0 gives GONE; any other value, such as 120, gives VISIBLE.
        this.fragment.getLayout().getDividerFilters().setVisibility((computeVerticalScrollOffset != 0) == false ? View.GONE : View.VISIBLE);
    }

    public ScrollVisibilityListener(BraneTecFragment braneTecFragment) {
        this.fragment = braneTecFragment;
    }
}
