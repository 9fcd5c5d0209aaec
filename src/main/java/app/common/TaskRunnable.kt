/*
 * Wraps one of several small jobs in a Runnable. The private constructor stores a kind and a
 * target, and run() switches on the kind and casts the target back to the type it expects. The
 * public constructors produce kinds 1 to 4. Kind 2 animates expanding circles on a
 * SpeechBackground, kind 3 runs a plain function, and kind 4 shows the main bottom navigation.
 */
package app.common

import cz.alrenex.bazos.screens.add.SpeechBackground
import cz.alrenex.bazos.screens.main.MainActivity
import listing.ListingFragment

import java.util.Arrays
import org.jetbrains.anko.DimensionsKt

class TaskRunnable private constructor(
    val kind: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val tracker = target as androidx.room.c_2
                // The tracker's lock is taken first and h's lock inside it, so both resets happen
                // while both locks are held.
                synchronized(tracker) {
                    tracker.f = false
                    val h = tracker.h
                    synchronized(h) {
                        Arrays.fill(h.b, false)
                        h.d = true
                    }
                }
            }
            1 -> (target as com.google.firebase.installations.a_2).b(false)
            2 -> {
                val background = target as SpeechBackground
                // Each run grows every circle by 6 and keeps only those still below maxRadius;
                // radius 96 with max 100 becomes 102 and is dropped.
                for (circle in background.circles) {
                    circle.radius += 6
                }
                val remaining = ArrayList<SpeechBackground.Circle>()
                for (circle in background.circles) {
                    if (circle.radius < circle.maxRadius) {
                        remaining.add(circle)
                    }
                }
                background.circles = remaining
                // With one circle left past 60% of its maximum, such as 70 of 100 giving 0.7, a
                // new circle is started at the anchor. The anchor must be non-null here.
                if (remaining.size == 1 &&
                    background.circles[0].radius.toFloat() / background.circles[0].maxRadius > 0.6f
                ) {
                    val circles = background.circles
                    val anchor = background.anchorView
                    background.circles = circles + background.createCircle(anchor!!, DimensionsKt.dip(background.context, 8))
                }
                // Redraws the view with the updated circle list.
                background.invalidate()
            }
            3 -> (target as Function0<*>).invoke()
            else -> {
                val fragment = target as ListingFragment
                // Only a MainActivity host gets the navigation shown; any other host is left
                // unchanged.
                if (fragment.activity is MainActivity) {
                    (fragment.activity as MainActivity).showBottomNavigation(true)
                }
            }
        }
    }

    constructor(installations: com.google.firebase.installations.a_2) : this(1, installations)

    constructor(background: SpeechBackground) : this(2, background)

    constructor(fragment: ListingFragment) : this(4, fragment)

    constructor(block: () -> Any?) : this(3, block)
}
