/*
 * Builds the action area of the ad detail screen in two variants, one per enum constant: MINE lays
 * the buttons out as one constrained row, NOT_MINE as a vertical list of full-width rows. Each
 * variant's createLayout fills a builder with five action TextViews and returns a container that
 * carries containerId. The Builder overload copies those results to a Java-side collector.
 * addTagsView rebuilds the tag row and calls the variant's addHeader. The abstract ids and spacing
 * are read through the derived anchor properties.
 */
package cz.alrenex.bazos.screens.detail

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet

import cz.alrenex.bazos.R

import app.ads2.mineTagWithDefaults
import app.ads2.textTagWithDefaults
import app.ads2.txtParagraphNormal
import app.ads2.txtParagraphSmall
import app.library.drawableFromAttr
import app.library.getDrawableCompat
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.constraint.layout._ConstraintLayout
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

enum class AdDetailActions {

    MINE {
        // Four buttons sit in one constrained row. The builder receives each view as it is
        // created, so all five fields are set by the time the block returns.
        override fun createLayout(parent: _ConstraintLayout, builder: ActionButtons.ActionButtonsBuilder): ViewGroup = parent.constraintLayout {
            id = containerId
            padding = dip(16)
            val share = createActionButton(R.string.ad_detail_share_btn, R.drawable.icon_fb)
            builder.txtShare = share
            val top = createActionButton(R.string.ad_detail_top_ad, R.drawable.icon_top_ad)
            builder.txtTop = top
            val edit = createActionButton(R.string.ad_detail_edit, R.drawable.icon_edit)
            builder.txtEdit = edit
            val archive = createActionButton(R.string.ad_detail_archive, R.drawable.icon_delete)
            builder.txtArchive = archive
            // The report button is still created so that txtReport is non-null, but it is hidden
            // and left out of the constraint set below.
            builder.txtReport = createActionButton(R.string.ad_detail_report, R.drawable.icon_report).apply { visibility = View.GONE }
            // Buttons form a horizontal chain, the outer ones pinned to the parent's edges
            applyConstraintSet {
                share.connect(TOPS of ConstraintSet.PARENT_ID, STARTS of ConstraintSet.PARENT_ID, END to START of top)
                top.connect(TOPS of ConstraintSet.PARENT_ID, START to END of share, END to START of edit)
                edit.connect(TOPS of ConstraintSet.PARENT_ID, START to END of top, END to START of archive)
                archive.connect(TOPS of ConstraintSet.PARENT_ID, START to END of edit, ENDS of ConstraintSet.PARENT_ID)
            }
        }

        // Puts the icon in the top compound-drawable slot (index 1) and keeps whatever left, right
        // and bottom drawables the styled TextView already has, so the label sits under its icon.
        private fun _ConstraintLayout.createActionButton(text: Int, icon: Int): TextView = txtParagraphSmall {
            textResource = text
            val drawables = compoundDrawables
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], context.getDrawableCompat(icon), drawables[2], drawables[3])
            gravity = Gravity.CENTER_HORIZONTAL
            background = drawableFromAttr(R.attr.selectableItemBackground)
            compoundDrawablePadding = dip(4)
            padding = dip(16)
        }

        override fun _LinearLayout.addHeader() {
            mineTagWithDefaults(R.string.ad_detail_your_ad)
        }

        override val contactViewId = R.id.button_contact

        // Through descriptionAnchorId, the description in this variant anchors to its own action
        // row.
        override val actionsViewId = containerId

        override val mapViewId = R.id.card_map

        // Gap in dp, read through descriptionTopMarginDp: 8 here against 32 for NOT_MINE.
        override val spacing = 8
    },
    NOT_MINE {
        // Stacks full-width rows, with a 1dp separator above each button and one after the last.
        // Only the first separator gets a top margin, dip(32).
        override fun createLayout(parent: _ConstraintLayout, builder: ActionButtons.ActionButtonsBuilder): ViewGroup = parent.verticalLayout {
            id = containerId
            addSeparator(dip(32))
            builder.txtShare = createActionButton(R.string.ad_detail_share_fb, R.drawable.icon_fb)
            addSeparator(0)
            builder.txtTop = createActionButton(R.string.ad_detail_top_ad, R.drawable.icon_top_ad)
            addSeparator(0)
            builder.txtEdit = createActionButton(R.string.ad_detail_edit, R.drawable.icon_edit)
            addSeparator(0)
            builder.txtArchive = createActionButton(R.string.ad_detail_archive, R.drawable.icon_delete)
            addSeparator(0)
            builder.txtReport = createActionButton(R.string.ad_detail_report, R.drawable.icon_report)
            addSeparator(0)
        }

        override fun _LinearLayout.addHeader() {
            //No-op
        }

        // Read through buttonsTopMargin, descriptionAnchorId and similarAdsAnchorId, these give
        // card_map, button_contact and the actions container for NOT_MINE. For MINE they give
        // button_contact, the actions container and card_map.
        override val contactViewId = R.id.card_map

        override val actionsViewId = R.id.button_contact

        override val mapViewId = containerId

        override val spacing = 32

        // Puts the icon in the start (left) slot, 40dp from the label, and gives each row at least
        // 56dp of height. The layoutParams set afterwards make the row span the list's width.
        private fun _LinearLayout.createActionButton(text: Int, icon: Int): TextView = txtParagraphNormal {
            textResource = text
            val drawables = compoundDrawables
            setCompoundDrawablesWithIntrinsicBounds(context.getDrawableCompat(icon), drawables[1], drawables[2], drawables[3])
            minHeight = dip(56)
            gravity = Gravity.CENTER_VERTICAL
            compoundDrawablePadding = dip(40)
            background = drawableFromAttr(R.attr.selectableItemBackground)
            horizontalPadding = dip(24)
        }.apply { layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent) }

        // topMargin is in pixels, so callers pass dip(32) or 0. The line is 1dp high and runs the
        // full width, less 16dp on each side.
        private fun _LinearLayout.addSeparator(topMargin: Int): View = view {
            backgroundColorResource = R.color.foregroundsSeparator
        }.lparams(width = matchParent, height = dip(1)) {
            this.topMargin = topMargin
            horizontalMargin = dip(16)
        }
    };

    /**
     * Both variants give their root view this id, so a lookup of the action container finds it
     * whichever layout was built.
     */
    val containerId = R.id.actions_container

    /**
     * Any earlier tags_container found under parent is removed first, so repeated calls replace
     * the row instead of adding a second one. The new row gets the top tag, with an 8dp gap after
     * it, when isTop is set, followed by the variant's header.
     */
    fun addTagsView(parent: ViewGroup, isTop: Boolean): LinearLayout = parent.apply {
        findViewById<ViewGroup>(R.id.tags_container)?.let { removeView(it) }
    }.linearLayout {
        id = R.id.tags_container
        if (isTop) textTagWithDefaults(R.string.ads_top).lparams(width = wrapContent, height = wrapContent) {
            rightMargin = dip(8)
        }
        addHeader()
        // The row is hidden when nothing was added. For example, NOT_MINE with isTop false adds no
        // child, so childCount is 0 and the row is GONE.
        visibility = if (childCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * The ids that place the rows of the detail header (AdDetailLayout). The action buttons sit
     * below contactViewId, the description below actionsViewId with a spacing dp gap, and the
     * similar-ads headline below mapViewId.
     */
    val buttonsTopMargin: Int get() = contactViewId

    /**
     * Example: MINE yields containerId with an 8dp gap, and NOT_MINE yields R.id.button_contact
     * with 32dp.
     */
    val descriptionAnchorId: Int get() = actionsViewId

    val descriptionTopMarginDp: Int get() = spacing

    val similarAdsAnchorId: Int get() = mapViewId

    /**
     * Builds the action buttons like [createLayout] and hands them to a Java-side builder.
     */
    fun createLayout(parent: _ConstraintLayout, builder: ActionButtons.Builder): ViewGroup {
        // A Kotlin builder collects the views from the variant's layout. Its buttonsContainer
        // stays null, because the container is taken from the return value instead.
        val buttons = ActionButtons.ActionButtonsBuilder()
        val container = createLayout(parent, buttons)
        builder.buttonsContainer = container
        builder.txtShare = buttons.txtShare
        builder.txtTop = buttons.txtTop
        builder.txtEdit = buttons.txtEdit
        builder.txtArchive = buttons.txtArchive
        builder.txtReport = buttons.txtReport
        return container
    }

    /**
     * The generated equals, hashCode, toString and copy use only these six constructor properties.
     * visitorActions is declared in the body, so those members ignore it, and copy() resets it to
     * txtReport.
     */
    data class ActionButtons(
            val buttonsContainer: ViewGroup,
            val txtShare: TextView,
            val txtTop: TextView,
            val txtEdit: TextView,
            val txtArchive: TextView,
            val txtReport: TextView
    ) {
        /**
         * The visitor actions: the report button, unless the layout gives a group of its own.
         */
        var visitorActions: View = txtReport
            private set

        constructor(
                buttonsContainer: ViewGroup,
                txtShare: TextView,
                txtTop: TextView,
                txtEdit: TextView,
                txtArchive: TextView,
                txtReport: TextView,
                visitorActions: View?
        ) : this(buttonsContainer, txtShare, txtTop, txtEdit, txtArchive, txtReport) {
            // A null argument keeps the default, so passing null behaves the same as calling the
            // primary constructor.
            if (visitorActions != null) this.visitorActions = visitorActions
        }

        /**
         * These aliases under the btn names each return the same TextView as their txt
         * counterpart.
         */
        val btnFacebookShare: TextView get() = txtShare
        val btnTop: TextView get() = txtTop
        val btnEdit: TextView get() = txtEdit
        val btnArchive: TextView get() = txtArchive
        val btnReport: TextView get() = txtReport

        /**
         * The same collector for Java callers, with plain fields.
         */
        class Builder {
            @JvmField var buttonsContainer: ViewGroup? = null
            @JvmField var txtShare: TextView? = null
            @JvmField var txtTop: TextView? = null
            @JvmField var txtEdit: TextView? = null
            @JvmField var txtArchive: TextView? = null
            @JvmField var txtReport: TextView? = null
        }

        /**
         * The variants' createLayout fills this builder. Its fields are nullable because they are
         * set one at a time while the layout is built.
         */
        class ActionButtonsBuilder {
            var buttonsContainer: ViewGroup? = null
            var txtShare: TextView? = null
            var txtTop: TextView? = null
            var txtEdit: TextView? = null
            var txtArchive: TextView? = null
            var txtReport: TextView? = null
        }
    }

    /**
     * Implementations set txtShare, txtTop, txtEdit, txtArchive and txtReport on the builder and
     * give the returned root containerId. The Builder overload copies whatever is left in these
     * fields, including nulls.
     */
    abstract fun createLayout(parent: _ConstraintLayout, builder: ActionButtons.ActionButtonsBuilder): ViewGroup

    /**
     * addTagsView calls this after the optional top tag, with the new tag row as receiver.
     */
    abstract fun _LinearLayout.addHeader()

    /**
     * These values are read through the derived properties above.
     */
    abstract val contactViewId: Int
    abstract val actionsViewId: Int
    abstract val spacing: Int
    abstract val mapViewId: Int
}
