package app.detail

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.screens.detail.AdDetailPresenter

internal class RecyclerScrollListener(
    private val target: AdDetailFragment,
    private val holder: AdDetailUi,
    private val mode1: ValueAnimator,
    private val navIcon: Drawable?,
    private val mode2: ValueAnimator
) : RecyclerView.OnScrollListener() {
    /**
     * The cast throws unless the list uses a StaggeredGridLayoutManager.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        (recyclerView.layoutManager as StaggeredGridLayoutManager).let { layoutManager ->
            val firstVisiblePositions: IntArray = layoutManager.e1(null)
            val positions: IntArray = IntArray(layoutManager.q)
            // last visible item position of each span
            for (spanIndex in 0 until layoutManager.q) {
                layoutManager.r[spanIndex].let { span ->
                    positions[spanIndex] =
                            if (layoutManager.x)
                                span.i(0, span.a.size, false)
                            else
                                span.i(span.a.size - 1, -1, false)
                }
            }
            // The related-ads event is tracked only while isReloadPending is false, and setting
            // the flag stops it from firing again.
            if (positions[0] == 1 && (target.presenter as AdDetailPresenter).isReloadPending.not()) {
                target.faTracker.trackEvent(AnalyticsEvent.ADD_DETAIL_RELATED, null)
                (target.presenter as AdDetailPresenter).isReloadPending = true
            }
            // If no view exists for the first visible position, the toolbar is left as it is.
            layoutManager.v(firstVisiblePositions[0])?.top?.let { firstOnScreenY ->
                if (target.needsPresenterRefresh && firstOnScreenY != 0) {
                    target.needsPresenterRefresh = false
                    target.favoriteIcon.setColorFilter(b0.a_2.a(l7.d_2.g(holder.context, R.color.iconsSecondary), 10))
                    target.favoriteFullIcon.setColorFilter(b0.a_2.a(l7.d_2.g(holder.context, R.color.iconsSecondary), 10))
                    target.shareIcon.setColorFilter(b0.a_2.a(l7.d_2.g(holder.context, R.color.iconsSecondary), 10))
                    holder.toolbar.setNavigationIcon(R.drawable.ic_back)
                    mode1.start()
                }
                // The list is idle at the very top, so the icons are restored, mode2 runs and the
                // flag re-arms the leave branch.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstOnScreenY == 0) {
                    target.favoriteIcon.clearColorFilter()
                    target.favoriteFullIcon.clearColorFilter()
                    target.shareIcon.clearColorFilter()
                    holder.toolbar.navigationIcon = navIcon
                    mode2.start()
                    target.needsPresenterRefresh = true
                }
            }
        }
    }
}
