/*
 * Sets the toolbar background to each animation frame's value, which must be an Int color; both
 * modes do the same.
 */
package app.detail

import android.animation.ValueAnimator

internal class ColorUpdateListener(
        private val holder: AdDetailUi,
        private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> holder.toolbar.setBackgroundColor(animation?.animatedValue as Int)
            else -> holder.toolbar.setBackgroundColor(animation?.animatedValue as Int)
        }
    }
}
