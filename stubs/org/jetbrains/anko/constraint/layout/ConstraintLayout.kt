// Stand-in for Anko's constraint-layout DSL (org.jetbrains.anko.constraint.layout): the
// _ConstraintLayout class, the constraintLayout builder and a ConstraintSet builder with
// "SIDE to SIDE of target margin m" connections.
package org.jetbrains.anko.constraint.layout

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import org.jetbrains.anko.ankoView

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {
    val matchConstraint: Int = ConstraintSet.MATCH_CONSTRAINT
    val wrapContent: Int = ConstraintSet.WRAP_CONTENT

    /** ConstraintSet works by view id, so every child gets one. */
    override fun onViewAdded(view: View) {
        if (view.id == View.NO_ID) view.id = View.generateViewId()
        super.onViewAdded(view)
    }
}

inline fun ViewManager.constraintLayout(theme: Int = 0, init: _ConstraintLayout.() -> Unit): ConstraintLayout =
    ankoView({ _ConstraintLayout(it) }, theme, init)

/** Clones this layout's constraints, lets [init] change them and applies the result. */
fun ConstraintLayout.applyConstraintSet(init: ConstraintSetBuilder.() -> Unit): ConstraintSetBuilder {
    val builder = ConstraintSetBuilder()
    builder.clone(this)
    builder.init()
    builder.applyTo(this)
    return builder
}

class ConstraintSetBuilder : ConstraintSet() {
    enum class Side(val value: Int) {
        LEFT(ConstraintSet.LEFT), RIGHT(ConstraintSet.RIGHT), TOP(ConstraintSet.TOP), BOTTOM(ConstraintSet.BOTTOM),
        BASELINE(ConstraintSet.BASELINE), START(ConstraintSet.START), END(ConstraintSet.END)
    }

    /**
     * Connects each pair of sides (a side of the view, a side of the target) to [targetId], the
     * parent when it is 0 (ConstraintSet.PARENT_ID), with [margin].
     */
    open inner class Connection(val pairs: List<Pair<Int, Int>>, val targetId: Int, val margin: Int = 0) {
        constructor(sides: Pair<Side, Side>, targetId: Int, margin: Int = 0) :
            this(listOf(sides.first.value to sides.second.value), targetId, margin)

        /** The sides to [targetId] (0: the parent) with no margin. */
        constructor(sides: Sides, targetId: Int) : this(sides.pairs, targetId, 0)
    }

    /** The sides to [target], with [margin] if given. */
    inner class ViewConnection(sides: Sides, target: View, margin: Int) : Connection(sides.pairs, target.id, margin) {
        constructor(sides: Sides, target: View) : this(sides, target, 0)
    }

    /** The sides to [target] with [margin]. */
    inner class ViewMarginConnection(sides: Sides, target: View, margin: Int) : Connection(sides.pairs, target.id, margin)

    /** The sides to the view [targetId] (0: the parent) with [margin]. */
    inner class IdConnection(sides: Sides, targetId: Int, margin: Int) : Connection(sides.pairs, targetId, margin)

    /** A connection with a margin. */
    inner class MarginConnection(sides: Sides, targetId: Int, margin: Int) : Connection(sides.pairs, targetId, margin)

    /**
     * One or more pairs of ConstraintSet sides (a side of the view, a side of the target), also
     * given as a flat list: from, to, from, to ...
     */
    open inner class Sides(val pairs: List<Pair<Int, Int>>) {
        constructor(vararg sides: Int) : this(sides.toList().chunked(2).map { it[0] to it[1] })
    }

    /** [Sides] under the name some layouts use: one or more pairs, given flat. */
    inner class SidePair(vararg sides: Int) : Sides(*sides)

    /** One end of a chain: a side of the view [id] (0: the parent). */
    inner class ChainAnchor(val side: Int, val id: Int)

    // The ConstraintSet sides and side pairs, as fields for Java layouts.
    @JvmField val top = ConstraintSet.TOP
    @JvmField val bottom = ConstraintSet.BOTTOM
    @JvmField val start = ConstraintSet.START
    @JvmField val end = ConstraintSet.END
    @JvmField val startSide = ConstraintSet.START
    @JvmField val endSide = ConstraintSet.END
    @JvmField val topToTop = Sides(ConstraintSet.TOP, ConstraintSet.TOP)
    @JvmField val bottomToBottom = Sides(ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
    @JvmField val startToStart = Sides(ConstraintSet.START, ConstraintSet.START)
    @JvmField val endToEnd = Sides(ConstraintSet.END, ConstraintSet.END)
    @JvmField val startAndEnd = Sides(ConstraintSet.START, ConstraintSet.START, ConstraintSet.END, ConstraintSet.END)
    @JvmField val topAndBottom = Sides(ConstraintSet.TOP, ConstraintSet.TOP, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
    @JvmField val verticalCenter = topAndBottom
    @JvmField val alignVertical = topAndBottom
    @JvmField val chainStyle = ConstraintSet.CHAIN_SPREAD
    @JvmField val chainPacked = ConstraintSet.CHAIN_PACKED
    @JvmField val startSides = SidePair(ConstraintSet.START, ConstraintSet.START)
    @JvmField val endSides = SidePair(ConstraintSet.END, ConstraintSet.END)
    @JvmField val verticalSides = SidePair(ConstraintSet.TOP, ConstraintSet.TOP, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)

    /** A horizontal chain of [ids] between [left] and [right]. */
    fun createHorizontalChain(ids: IntArray, left: ChainAnchor, right: ChainAnchor, style: Int, weights: FloatArray?) =
        // Anchors on START/END sides make a chain that follows the layout direction.
        if (left.side == ConstraintSet.START || left.side == ConstraintSet.END)
            createHorizontalChainRtl(left.id, left.side, right.id, right.side, ids, weights, style)
        else createHorizontalChain(left.id, left.side, right.id, right.side, ids, weights, style)

    /** A vertical chain of [ids] between [top] and [bottom]. */
    fun createVerticalChain(ids: IntArray, top: ChainAnchor, bottom: ChainAnchor, style: Int, weights: FloatArray?) =
        createVerticalChain(top.id, top.side, bottom.id, bottom.side, ids, weights, style)

    /** [clone] under the name some layouts use. */
    fun cloneFrom(layout: ConstraintLayout) = clone(layout)

    val LEFT = Side.LEFT
    val RIGHT = Side.RIGHT
    val TOP = Side.TOP
    val BOTTOM = Side.BOTTOM
    val BASELINE = Side.BASELINE
    val START = Side.START
    val END = Side.END

    val LEFTS = Side.LEFT to Side.LEFT
    val RIGHTS = Side.RIGHT to Side.RIGHT
    val TOPS = Side.TOP to Side.TOP
    val BOTTOMS = Side.BOTTOM to Side.BOTTOM
    val BASELINES = Side.BASELINE to Side.BASELINE
    val STARTS = Side.START to Side.START
    val ENDS = Side.END to Side.END

    infix fun Pair<Side, Side>.of(targetId: Int) = Connection(this, targetId)
    infix fun Pair<Side, Side>.of(target: View) = Connection(this, target.id)
    infix fun Connection.margin(value: Int) = Connection(pairs, targetId, value)

    fun View.connect(vararg connections: Connection) {
        for (c in connections) for ((side, targetSide) in c.pairs) connect(id, side, c.targetId, targetSide, c.margin)
    }

    /** Writes the constraints onto the layout's children. */
    fun applyToInternal(layout: ConstraintLayout, applyPostLayout: Boolean) = applyTo(layout)

    /** [applyToInternal] under the name some layouts use. */
    fun applyTo(layout: ConstraintLayout, applyPostLayout: Boolean) = applyToInternal(layout, applyPostLayout)
}
