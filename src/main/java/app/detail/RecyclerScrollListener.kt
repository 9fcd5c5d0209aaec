/*
 * Reacts to scroll-state changes of the detail list, whose layout manager must be a
 * StaggeredGridLayoutManager. It logs the related-ads event and marks a pending reload on the
 * presenter. It does so only while isReloadPending is false and the first span's last visible item
 * is position 1. The toolbar switches between two looks. When the first visible item leaves y 0,
 * the icons take the secondary tint and mode1 starts. When scrolling stops with that item at y 0,
 * the tints are cleared, the stored nav icon comes back and mode2 starts. needsPresenterRefresh
 * makes the two switches alternate.
 */
package app.detail

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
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
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        (recyclerView.layoutManager as StaggeredGridLayoutManager).let { layoutManager ->
            val firstVisiblePositions: IntArray = layoutManager.findFirstVisibleItemPositions(null)
            // last visible item position of each span
            val positions: IntArray = layoutManager.findLastVisibleItemPositions(null)
            // Index 0 is the first span; once isReloadPending is true, later state changes with
            // position 1 no longer log the event.
            if (positions[0] == 1 && (target.presenter as AdDetailPresenter).isReloadPending.not()) {
                target.faTracker.trackEvent(AnalyticsEvent.ADD_DETAIL_RELATED, null)
                (target.presenter as AdDetailPresenter).isReloadPending = true
            }
            // Nothing happens when the first visible position has no laid-out view, for example on
            // an empty list, where the position is NO_POSITION; top is relative to the
            // RecyclerView.
            layoutManager.findViewByPosition(firstVisiblePositions[0])?.top?.let { firstOnScreenY ->
                if (target.needsPresenterRefresh && firstOnScreenY != 0) {
                    // Cleared first so the tint and animation run once per move away from the top,
                    // not on every state change.
                    target.needsPresenterRefresh = false
                    target.favoriteIcon.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(holder.context, R.color.iconsSecondary), BlendModeCompat.SRC_ATOP))
                    target.favoriteFullIcon.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(holder.context, R.color.iconsSecondary), BlendModeCompat.SRC_ATOP))
                    target.shareIcon.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(holder.context, R.color.iconsSecondary), BlendModeCompat.SRC_ATOP))
                    holder.toolbar.setNavigationIcon(R.drawable.ic_back)
                    mode1.start()
                }
                // Waits for IDLE, so the restore happens only when scrolling has stopped exactly
                // at the top; setting the flag allows the next tint step.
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
