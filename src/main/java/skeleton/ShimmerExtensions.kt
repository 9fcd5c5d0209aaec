package skeleton

import android.view.ViewManager
import com.facebook.shimmer.ShimmerFrameLayout
import ui.advancedsearch.SkeletonLayoutKt

/**
 * A shimmer layout with the app's default skeleton look (see [SkeletonLayoutKt.addSkeletonLayout]):
 * [init] fills it, then it is added to this parent.
 */
fun ViewManager.defaultShimmerFrameLayout(init: ShimmerFrameLayout.() -> Unit): ShimmerFrameLayout =
    SkeletonLayoutKt.addSkeletonLayout(this, init)
