/*
 * Builds the view tree of one agent row in code with Anko and a ConstraintLayout, keeps references
 * to its child views, and positions them with a ConstraintSetBuilder. createViewInternal first
 * creates every child and stores it in a field, then wires the constraints. A new-ads tag sits at
 * the top left with the name below it, and section and category tags form a row under the name. A
 * barrier runs under those tags, four icon text lines are stacked beneath it, and the activation
 * switch and menu button sit at the top right. The getters throw until createViewInternal has
 * filled the fields, so binding relies on that order.
 */
package ui.agent;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintSet;

import base.BaseItemLayout;



import cz.alrenex.bazos.R;

import dimensions.DimensionUtils;

import drawables.ColorUtils;



import app.ui.error.DimenUtil;


import views.ViewExtensions;


import app.ads2.EmptySwitchInit;
import app.ads2.FormViewsKt;
import app.ads2.TextViewsKt;

import views.IconTextView;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import app.ads2.TextStyles;

public final class AgentItemLayout extends BaseItemLayout {
    /**
     * Every view field stays null until createViewInternal assigns it, and the matching getter
     * turns that null into an UninitializedPropertyAccessException.
     */
    public TextView tagNew;
    public TextView txtName;
    public TextView txtSectionName;
    public TextView txtCategoryName;
    public IconTextView txtQuery;
    public IconTextView txtPrice;
    public IconTextView txtNotificationFrequency;
    public IconTextView txtLocation;
    public View btnMenu;
    public SwitchCompat switchAgentActivation;

    public AgentItemLayout(ViewGroup viewGroup) {
        super(viewGroup);
    }

    /**
     * Every getter below follows the same pattern: it returns the field, or throws naming the
     * field if createViewInternal has not run yet.
     */
    public final TextView getTagNew() {
        TextView tagNew = this.tagNew;
        if (tagNew == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagNew");
            throw null;
        }

        return tagNew;
    }

    public final TextView getTxtName() {
        TextView txtName = this.txtName;
        if (txtName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtName");
            throw null;
        }

        return txtName;
    }

    public final TextView getTxtSectionName() {
        TextView txtSectionName = this.txtSectionName;
        if (txtSectionName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtSectionName");
            throw null;
        }

        return txtSectionName;
    }

    public final TextView getTxtCategoryName() {
        TextView txtCategoryName = this.txtCategoryName;
        if (txtCategoryName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtCategoryName");
            throw null;
        }

        return txtCategoryName;
    }

    public final IconTextView getTxtQuery() {
        IconTextView txtQuery = this.txtQuery;
        if (txtQuery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtQuery");
            throw null;
        }

        return txtQuery;
    }

    public final IconTextView getTxtPrice() {
        IconTextView txtPrice = this.txtPrice;
        if (txtPrice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtPrice");
            throw null;
        }

        return txtPrice;
    }

    public final IconTextView getTxtNotificationFrequency() {
        IconTextView txtNotificationFrequency = this.txtNotificationFrequency;
        if (txtNotificationFrequency == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtNotificationFrequency");
            throw null;
        }

        return txtNotificationFrequency;
    }

    public final View getBtnMenu() {
        View btnMenu = this.btnMenu;
        if (btnMenu == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnMenu");
            throw null;
        }

        return btnMenu;
    }

    public final SwitchCompat getSwitchAgentActivation() {
        SwitchCompat switchAgentActivation = this.switchAgentActivation;
        if (switchAgentActivation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchAgentActivation");
            throw null;
        }

        return switchAgentActivation;
    }

    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ui) {
        Intrinsics.checkNotNullParameter(ui, "ankoContext");

        // The context comes from the view group itself when ui is one, and otherwise from the
        // AnkoContext.
        Context ctx;
        if (ui instanceof ViewGroup) {
            ctx = ((ViewGroup) ui).getContext();
            Intrinsics.checkExpressionValueIsNotNull(ctx, "manager.context");
        } else {
            ctx = ui.getCtx();
        }

        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        _ConstraintLayout root = new _ConstraintLayout(ctx);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans its parent's width and is
        // as tall as its content.
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // selectableItemBackground gives the whole row the theme's touch feedback for the row
        // click listener set in bind.
        root.setBackground(ColorUtils.drawableFromAttr(root, R.attr.selectableItemBackground));
        // Padding is 16 dip on the left from getStandardMargin, 24 dip on top and 30 dip at the
        // bottom. Right padding is left unchanged.
        ViewExtensions.setLeftPadding(root, this.getStandardMargin(root));
        Context context = root.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ViewExtensions.setTopPadding(root, DimensionUtils.dip(context, 24));
        context = root.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ViewExtensions.setBottomPadding(root, DimensionUtils.dip(context, 30));
        this.tagNew = TextViewsKt.textTagWithDefaults(root, R.string.agent_new_ads, null, 2);
        // The name uses SingleLineEllipsizer, so a long name is cut to one line ending with an
        // ellipsis.
        this.txtName = TextStyles.addPrimaryHeading(root, SingleLineEllipsizer.INSTANCE);
        // Both small tags start as GONE through their init lambdas.
        this.txtSectionName = TextViewsKt.paragraphSmallTag(root, GoneSetter.INSTANCE);
        this.txtCategoryName = TextViewsKt.paragraphSmallTag(root, AlternateGoneSetter.INSTANCE);

        // Barrier below the section and category tags
        View[] tagViews = Arrays.copyOf(new View[]{this.getTxtSectionName(), this.getTxtCategoryName()}, 2);
        Intrinsics.checkParameterIsNotNull(tagViews, "views");
        // Collects the two tag views' ids in order, section then category, into the int array the
        // barrier references.
        ArrayList<Integer> tagIds = new ArrayList<>(tagViews.length);
        for (View tagView : tagViews) {
            tagIds.add(Integer.valueOf(tagView.getId()));
        }
        int[] tagIdArray = CollectionsKt.toIntArray(tagIds);
        int[] referencedIds = Arrays.copyOf(tagIdArray, tagIdArray.length);
        Intrinsics.checkParameterIsNotNull(referencedIds, "ids");
        Context barrierContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        Barrier tagsBarrier = new Barrier(barrierContext);
        // Type 3 is Barrier.BOTTOM, so the barrier sits at the lower edge of whichever referenced
        // tag reaches lowest. txtQuery is later placed under it.
        tagsBarrier.setType(3);
        tagsBarrier.setReferencedIds(referencedIds);
        AnkoInternals.addView(root, tagsBarrier);
        // The four icon lines are created in display order, and applyConstraints later sets their
        // vertical chain.
        this.txtQuery = this.createTextView(root, R.drawable.ic_search);
        this.txtPrice = this.createTextView(root, R.drawable.ic_agent_price);
        this.txtNotificationFrequency = this.createTextView(root, R.drawable.ic_agent_notif);
        this.txtLocation = this.createTextView(root, R.drawable.ic_agent_location);
        $$Anko$Factories$Sdk27View widgets = $$Anko$Factories$Sdk27View.INSTANCE;
        // The menu button is a plain ImageView made through Anko's view factory, with a borderless
        // ripple background.
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context iconContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        View iconView = imageViewFactory.invoke(iconContext);
        ImageView icon = (ImageView) iconView;
        icon.setBackground(ColorUtils.drawableFromAttr(icon, R.attr.selectableItemBackgroundBorderless));
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ViewExtensions.setRightPadding(icon, this.getStandardMargin(icon));
        // The left padding copies the right padding, giving the icon 16 dip on both sides.
        ViewExtensions.setLeftPadding(icon, icon.getPaddingRight());
        icon.setImageResource(R.drawable.ic_more);
        AnkoInternals.addView(root, iconView);
        // btnMenu keeps the same ImageView that was just added to root.
        this.btnMenu = (ImageView) iconView;
        this.switchAgentActivation = FormViewsKt.switchCompat(root, EmptySwitchInit.INSTANCE);

        ConstraintSetBuilder constraints = new ConstraintSetBuilder();
        // clone copies the current layout params of every child already in root, which is why all
        // views are created and added above before any constraint is set.
        constraints.clone(root);
        TextView tagNewView = this.getTagNew();
        // The new-ads tag is pinned to the parent's top and start edges. 0 as a Connection target
        // is ConstraintSet's parent id.
        ConstraintSetBuilder.Connection[] tagNewConnections = new ConstraintSetBuilder.Connection[]{
                constraints.new Connection(constraints.topToTop, 0),
                constraints.new Connection(constraints.startToStart, 0)};
        constraints.connect(tagNewView, tagNewConnections);

        View nameView = this.getTxtName();
        int matchConstraint = root.getMatchConstraint();
        // The name's width takes root's match-constraint value, so it stretches between its start
        // and end anchors instead of wrapping its text.
        constraints.constrainWidth(nameView.getId(), matchConstraint);
        int marginSide = constraints.top;
        int nameMargin = DimenUtil.dimenPx(root, "context", 0);
        ConstraintSet.Constraint nameConstraint = constraints.getConstraint(nameView.getId());
        // Applies the margin to the side given by marginSide
        switch (marginSide) {
            case 1:
                nameConstraint.layout.leftMargin = nameMargin;
                break;
            case 2:
                nameConstraint.layout.rightMargin = nameMargin;
                break;
            case 3:
                nameConstraint.layout.topMargin = nameMargin;
                break;
            case 4:
                nameConstraint.layout.bottomMargin = nameMargin;
                break;
            case 5:
                throw new IllegalArgumentException("baseline does not support margins");
            case 6:
                nameConstraint.layout.startMargin = nameMargin;
                break;
            case 7:
                nameConstraint.layout.endMargin = nameMargin;
                break;
            default:
                throw new IllegalArgumentException("unknown constraint");
        }
        // Sides(top, bottom) joins this view's top to the anchor's bottom, so the name sits 8 dip
        // below the new-ads tag.
        ConstraintSetBuilder.Sides nameTopSides = constraints.new Sides(constraints.top, constraints.bottom);
        View nameTopAnchor = this.getTagNew();
        context = root.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int nameTopMargin = DimensionUtils.dip(context, 8);
        ConstraintSetBuilder.Connection nameTopConnection = constraints.new ViewMarginConnection(nameTopSides, nameTopAnchor, nameTopMargin);
        ConstraintSetBuilder.Connection nameStartConnection = constraints.new Connection(constraints.startToStart, 0);
        // Sides(end, start) ends the name 16 dip before the switch's start, so a long name is
        // ellipsized instead of running under the switch.
        ConstraintSetBuilder.Sides nameEndSides = constraints.new Sides(constraints.end, constraints.start);
        View nameEndAnchor = this.getSwitchAgentActivation();
        ConstraintSetBuilder.Connection[] nameConnections = new ConstraintSetBuilder.Connection[]{
                nameTopConnection,
                nameStartConnection,
                constraints.new ViewMarginConnection(nameEndSides, nameEndAnchor, this.getStandardMargin(root))};
        constraints.connect(nameView, nameConnections);

        context = root.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Both tags sit 8 dip below the name. The section tag starts at the parent edge and the
        // category tag starts 8 dip after the section tag's end, which keeps them in one row.
        int tagMargin = DimensionUtils.dip(context, 8);
        TextView sectionView = this.getTxtSectionName();
        ConstraintSetBuilder.Sides sectionTopSides = constraints.new Sides(constraints.top, constraints.bottom);
        ConstraintSetBuilder.Connection[] sectionConnections = new ConstraintSetBuilder.Connection[]{
                constraints.new ViewMarginConnection(sectionTopSides, this.getTxtName(), tagMargin),
                constraints.new Connection(constraints.startToStart, 0)};
        constraints.connect(sectionView, sectionConnections);

        TextView categoryView = this.getTxtCategoryName();
        ConstraintSetBuilder.Sides categoryTopSides = constraints.new Sides(constraints.top, constraints.bottom);
        ConstraintSetBuilder.Connection categoryTopConnection = constraints.new ViewMarginConnection(categoryTopSides, this.getTxtName(), tagMargin);
        ConstraintSetBuilder.Sides categoryStartSides = constraints.new Sides(constraints.start, constraints.end);
        View categoryStartAnchor = this.getTxtSectionName();
        context = root.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int categoryStartMargin = DimensionUtils.dip(context, 8);
        ConstraintSetBuilder.Connection[] categoryConnections = new ConstraintSetBuilder.Connection[]{
                categoryTopConnection,
                constraints.new ViewMarginConnection(categoryStartSides, categoryStartAnchor, categoryStartMargin)};
        constraints.connect(categoryView, categoryConnections);

        // Each icon line hangs below the view before it: query under the tags barrier, then price,
        // notification frequency and location. If a line is set to GONE, ConstraintLayout
        // collapses it and the next line moves up.
        this.applyConstraints(constraints, this.getTxtQuery(), tagsBarrier);
        this.applyConstraints(constraints, this.getTxtPrice(), this.getTxtQuery());
        this.applyConstraints(constraints, this.getTxtNotificationFrequency(), this.getTxtPrice());
        // location is read from the field directly, so it needs its own uninitialized check.
        IconTextView location = this.txtLocation;
        if (location == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtLocation");
            throw null;
        }
        this.applyConstraints(constraints, location, this.getTxtNotificationFrequency());

        View menuView = this.getBtnMenu();
        // The menu button is centered vertically on the switch and pinned to the parent's end with
        // a 4 dip margin.
        ConstraintSetBuilder.Connection menuSwitchConnection = constraints.new ViewConnection(constraints.verticalCenter, this.getSwitchAgentActivation());
        ConstraintSetBuilder.Sides menuEnds = constraints.endToEnd;
        Intrinsics.checkParameterIsNotNull(menuEnds, "sides");
        context = root.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        ConstraintSetBuilder.Connection[] menuConnections = new ConstraintSetBuilder.Connection[]{
                menuSwitchConnection,
                constraints.new MarginConnection(menuEnds, 0, DimensionUtils.dip(context, 4))};
        constraints.connect(menuView, menuConnections);

        SwitchCompat switchView = this.getSwitchAgentActivation();
        // The switch is pinned to the parent's top, and its end meets the menu button's start, so
        // both form a row at the top right. The name's end constraint therefore depends on both of
        // them.
        ConstraintSetBuilder.Connection switchTopConnection = constraints.new Connection(constraints.topToTop, 0);
        ConstraintSetBuilder.Sides switchEndSides = constraints.new Sides(constraints.end, constraints.start);
        ConstraintSetBuilder.Connection[] switchConnections = new ConstraintSetBuilder.Connection[]{
                switchTopConnection,
                constraints.new ViewConnection(switchEndSides, this.getBtnMenu())};
        constraints.connect(switchView, switchConnections);

        // The built set is written into the children's layout params. The root's own constraint
        // set is then cleared and a layout pass requested, so those params take effect.
        constraints.applyToInternal(root, true);
        root.setConstraintSet(null);
        root.requestLayout();
        // The row is added to the Anko context and returned as this layout's root view.
        AnkoInternals.addView(ui, root);
        return root;
    }

    /**
     * Returns 16 dip from the view's context. The same value serves as the row's left padding, the
     * name-to-switch gap, the menu icon's padding and each icon line's end margin.
     */
    public final int getStandardMargin(View view) {
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return DimensionUtils.dip(context, 16);
    }

    /**
     * Creates one icon-and-text line for the given drawable. The icon is sized 14 dip using this
     * layout's context, and the text is limited to one line with an end ellipsis. The line gets 12
     * dip of top padding as the gap to the line above and is added to manager before it is
     * returned.
     */
    public final IconTextView createTextView(ViewManager manager, int icon) {
        Integer size = DimensionUtils.dip(this.getContext(), 14);
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0);
        IconTextView iconTextView = new IconTextView(context, icon, size);
        TextView textView = iconTextView.getTextView();
        Intrinsics.checkParameterIsNotNull(textView, "receiver$0");
        textView.setLines(1);
        iconTextView.getTextView().setEllipsize(TextUtils.TruncateAt.END);
        Context viewContext = iconTextView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(viewContext, "context");
        ViewExtensions.setTopPadding(iconTextView, DimensionUtils.dip(viewContext, 12));
        AnkoInternals.addView(manager, iconTextView);
        return iconTextView;
    }

    public final void applyConstraints(ConstraintSetBuilder constraints, IconTextView textView, View previousConstraint) {
        // Width 0 is ConstraintSet.MATCH_CONSTRAINT, so the line fills the space between its start
        // and end anchors and long text is ellipsized.
        constraints.constrainWidth(textView.getId(), 0);
        ConstraintSetBuilder.Connection[] connections = new ConstraintSetBuilder.Connection[3];
        ConstraintSetBuilder.Sides topSides = constraints.new Sides(constraints.top, constraints.bottom);
        // The top connects to the bottom of previousConstraint, which is either the barrier or the
        // previous icon line, and this builds the vertical chain.
        connections[0] = constraints.new ViewConnection(topSides, previousConstraint);
        connections[1] = constraints.new Connection(constraints.startToStart, 0);
        ConstraintSetBuilder.Sides ends = constraints.endToEnd;
        Intrinsics.checkParameterIsNotNull(ends, "sides");
        int margin = this.getStandardMargin(textView);
        // The end is pinned to the parent's end with a 16 dip margin. The start has no margin
        // because the row already has 16 dip of left padding.
        connections[2] = constraints.new MarginConnection(ends, 0, margin);
        constraints.connect(textView, connections);
    }
}
