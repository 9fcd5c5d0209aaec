/*
 * Builds an ad's detail header in code as one ConstraintLayout that spans every column of a
 * StaggeredGridLayoutManager list. The header holds a photo pager with page dots, a breadcrumb
 * row, title, price, contact and email buttons, a description, a rounded map card with info rows
 * and a similar-ads headline. createViewInternal creates each view and stores it in a public
 * field. It then places everything in two ConstraintSetBuilder passes: first the action-button
 * container that adType builds, then the rest. Until that build runs, the checked getters throw,
 * and the alias getters near the end hand the same views to a binder.
 */
package ad.detail.ui;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.viewpagerindicator.CirclePageIndicator;

import cz.alrenex.bazos.screens.detail.AdDetailActions;
import cz.alrenex.bazos.utils.resource.DrawableRes;


import io.reactivex.Observable;
import androidx.cardview.widget.CardView;

import app.detail.AdImagePagerAdapter;

import java.util.ArrayList;
import java.util.Objects;


import app.ads2.ButtonsKt;
import app.ads2.EmptyTextViewInit;
import app.ads2.FormViewsKt;
import app.ads2.ListItemViews;
import app.ads2.MapLocationStyle;
import app.ads2.MapTextViews;
import app.ads2.PriceStyle;
import app.ads2.TextViewsKt;

import java.util.List;
import cc.ColorUtils;
import ec.ViewExtensions;
import kotlin.collections.CollectionsKt;
import app.ui.error.DimenUtil;
import ui.advancedsearch.BaseAnkoLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._ViewPager;

/**
 * One instance builds one header, and each createViewInternal call makes new views and overwrites
 * the fields below.
 */
public final class AdDetailLayout extends BaseAnkoLayout {
    public static final int ZERO = 0;
    /**
     * These stay null until createViewInternal fills them. The checked getters throw
     * UninitializedPropertyAccessException before that, while several alias getters read the
     * fields directly and return null.
     */
    public AdDetailActions.ActionButtons actionButtons;
    public ViewPager imagePager;
    public CirclePageIndicator indicator;
    public ViewGroup containerBreadCrumbs;
    public TextView txtBreadCrumbFirst;
    public TextView txtBreadCrumbSecond;
    public View breadCrumbSeparator;
    public TextView txtRealEstateType;
    public TextView txtTitle;
    public TextView txtPrice;
    public Button btnContact;
    public View spacePhoneEmail;
    public Button btnEmail;
    public TextView txtDescription;
    public ViewGroup cardWithMap;
    public ViewGroup mapContainer;
    public TextView txtMapOverlay;
    public TextView txtMapButton;
    public TextView txtMapInfoStart;
    public TextView txtMapInfoEnd;
    public TextView txtMapInfoBottom;
    public TextView txtSimilarAds;
    public _ConstraintLayout rootLayout;
    /**
     * Set at construction and checked non-null there. It supplies the action-button layout and its
     * top margin, plus the view ids that the description and the similar-ads headline are placed
     * under.
     */
    public final AdDetailActions adType;

    public final ViewGroup getCardWithMap() {
        ViewGroup card = this.cardWithMap;
        if (card == null) {
            // Reading this before createViewInternal has stored the card throws
            // UninitializedPropertyAccessException naming the field, so the throw null after it is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("cardWithMap");
            throw null;
        }

        return card;
    }

    public final Button getBtnEmail() {
        Button button = this.btnEmail;
        if (button == null) {
            // Same guard as getCardWithMap: it throws until the build has assigned the button.
            Intrinsics.throwUninitializedPropertyAccessException("btnEmail");
            throw null;
        }

        return button;
    }

    public final Button getBtnContact() {
        Button button = this.btnContact;
        if (button == null) {
            // Same guard: it throws until the build has assigned the contact button.
            Intrinsics.throwUninitializedPropertyAccessException("btnContact");
            throw null;
        }

        return button;
    }

    /**
     * Builds the tree, records each view in its field, adds the root to ankoContext and returns
     * it. Order matters here. Views must exist before constraints name them, imagePager must be
     * set before the indicator binds to it, and the card's content must be the card's first child
     * for getAnchorView.
     */
    @Override
    public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
        _ConstraintLayout root = new _ConstraintLayout(context);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and full span lets the header
        // cross every column of the staggered grid instead of sitting in one.
        StaggeredGridLayoutManager.LayoutParams rootParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
        rootParams.setFullSpan(true);
        rootParams.rightMargin = rootParams.leftMargin = DimenUtil.dimenPx(root, "context", -4);
        root.setLayoutParams(rootParams);
        $$Anko$Factories$Sdk27View viewFactories = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, View> viewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
        Context topContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        Function1 createView = (Function1) viewFactory;
        // The three plain views are added before all others so they are drawn beneath every later
        // child. The second pass then sizes them into background bands.
        View topBackground = (View) createView.invoke(topContext);
        topBackground.setBackgroundColor(ColorUtils.getColor(topBackground, cz.alrenex.bazos.R.color.adDetailTopBackground));
        AnkoInternals.addView(root, topBackground);
        View mapBackground = (View) createView.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        mapBackground.setBackgroundColor(ColorUtils.getColor(mapBackground, cz.alrenex.bazos.R.color.adDetailTopBackground));
        AnkoInternals.addView(root, mapBackground);
        View bottomBackground = (View) createView.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        // Transparent band from the map band down to the root's bottom, so the lower part of the
        // card shows whatever lies behind the header.
        ViewExtensions.setBackgroundColorRes(bottomBackground, cz.alrenex.bazos.R.color.transparent);
        AnkoInternals.addView(root, bottomBackground);
        AdDetailActions actions = this.adType;
        Objects.requireNonNull(actions);
        AdDetailActions.ActionButtons.Builder builder = new AdDetailActions.ActionButtons.Builder();
        // adType adds its button container to root and fills the builder's text fields. The checks
        // below throw if it left any of them unset.
        ViewGroup buttonsContainer = actions.createLayout(root, builder);
        Intrinsics.checkNotNullParameter(buttonsContainer, "buttonsContainer");
        builder.buttonsContainer = buttonsContainer;
        ConstraintSetBuilder buttonsConstraints = new ConstraintSetBuilder();
        // This first set covers only the button container. Cloning root first copies the other
        // children's current params, so applyTo keeps them as they are.
        buttonsConstraints.clone(root);
        int buttonsWidth = root.getMatchConstraint();
        // A match-constraint width makes the container stretch between the start and end it is
        // connected to.
        buttonsConstraints.constrainWidth(buttonsContainer.getId(), buttonsWidth);
        ConstraintSetBuilder.Connection[] buttonsConnections = new ConstraintSetBuilder.Connection[2];
        int buttonsTopSide = buttonsConstraints.top;
        int buttonsBottomSide = buttonsConstraints.bottom;
        ConstraintSetBuilder.Sides buttonsTopToBottom = buttonsConstraints.new Sides(buttonsTopSide, buttonsBottomSide);
        int buttonsMargin = actions.getButtonsTopMargin();
        buttonsConnections[0] = buttonsConstraints.new Connection(buttonsTopToBottom, buttonsMargin);
        ConstraintSetBuilder.Sides buttonsHorizontal = buttonsConstraints.startAndEnd;
        buttonsConnections[1] = buttonsConstraints.new Connection(buttonsHorizontal, 0);
        buttonsConstraints.connect(buttonsContainer, buttonsConnections);
        // Applying now writes the container's constraints into its layout params. The second pass
        // later clones root and so carries them over unchanged.
        buttonsConstraints.applyTo(root);
        // Clears any set stored on root, so the params just written are what the requested layout
        // uses.
        root.setConstraintSet(null);
        root.requestLayout();
        ViewGroup builtContainer = builder.buttonsContainer;
        // Each builder field checked here must have been set by adType.createLayout. A missing one
        // throws UninitializedPropertyAccessException naming it, before any later view is built.
        if (builtContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonsContainer");
            throw null;
        }
        TextView txtShare = builder.txtShare;
        if (txtShare == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtShare");
            throw null;
        }
        TextView txtTop = builder.txtTop;
        if (txtTop == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTop");
            throw null;
        }
        TextView txtEdit = builder.txtEdit;
        if (txtEdit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtEdit");
            throw null;
        }
        TextView txtArchive = builder.txtArchive;
        if (txtArchive == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtArchive");
            throw null;
        }
        TextView txtReport = builder.txtReport;
        if (txtReport == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtReport");
            throw null;
        }
        // The container and the five checked texts are kept together in actionButtons.
        actionButtons = new AdDetailActions.ActionButtons(builtContainer, txtShare, txtTop, txtEdit, txtArchive, txtReport, null);
        $$Anko$Factories$SupportV4ViewGroup pagerFactories = $$Anko$Factories$SupportV4ViewGroup.INSTANCE;
        Function1<Context, _ViewPager> pagerFactory = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getVIEW_PAGER();
        Context pagerContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        View pagerView = (View) ((Function1) pagerFactory).invoke(pagerContext);
        _ViewPager pagerLayout = (_ViewPager) pagerView;
        // The adapter receives the 16dp side inset in pixels from getSidePadding.
        int pagerSidePadding = getSidePadding(pagerLayout);
        AdDetailActions pagerAdType = this.adType;
        pagerLayout.setAdapter(new AdImagePagerAdapter(null, pagerSidePadding, pagerAdType, 1));
        pagerLayout.setContentDescription(ColorUtils.getString(pagerLayout, cz.alrenex.bazos.R.string.content_description_photos));
        AnkoInternals.addView(root, pagerView);
        // imagePager must be assigned before the indicator below is created. BindIndicator reads
        // it through getImagePager, which throws while the field is still null.
        this.imagePager = (ViewPager) pagerView;
        // Lambda handed to circlePageIndicator: it links the new indicator to the photo pager so
        // its dots follow the shown page.
        final class BindIndicator extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                CirclePageIndicator pageIndicator = (CirclePageIndicator) item;
                Intrinsics.checkNotNullParameter(pageIndicator, "$this$dotNavigation");
                pageIndicator.setViewPager(AdDetailLayout.this.getImagePager());
                return Unit.INSTANCE;
            }

            public BindIndicator() {
                super(1);
            }
        }
        this.indicator = FormViewsKt.circlePageIndicator(root, new BindIndicator());
        $$Anko$Factories$Sdk27ViewGroup viewGroupFactories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        Context breadCrumbsContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        Function1 createLinearLayout = (Function1) linearLayoutFactory;
        View breadCrumbsView = (View) createLinearLayout.invoke(breadCrumbsContext);
        _LinearLayout breadCrumbs = (_LinearLayout) breadCrumbsView;
        EmptyTextViewInit breadCrumbStyle = EmptyTextViewInit.INSTANCE;
        // The row holds the first crumb, a separator styled by SeparatorStyle and the second
        // crumb, followed by a hidden separator and the real-estate crumb.
        txtBreadCrumbFirst = ButtonsKt.btnBreadcrumb(breadCrumbs, breadCrumbStyle);
        SeparatorStyle separatorStyle = SeparatorStyle.INSTANCE;
        TextViewsKt.breadCrumbSeparator(breadCrumbs, separatorStyle);
        this.txtBreadCrumbSecond = ButtonsKt.btnBreadcrumb(breadCrumbs, breadCrumbStyle);
        // This second separator and the real-estate crumb both start GONE, so they take no room in
        // the row until code shows them through their fields.
        BreadCrumbSeparatorStyle hiddenSeparatorStyle = BreadCrumbSeparatorStyle.INSTANCE;
        breadCrumbSeparator = TextViewsKt.breadCrumbSeparator(breadCrumbs, hiddenSeparatorStyle);
        txtRealEstateType = ButtonsKt.btnBreadcrumb(breadCrumbs, BreadCrumbButtonStyle.INSTANCE);
        AnkoInternals.addView(root, breadCrumbsView);
        containerBreadCrumbs = (LinearLayout) breadCrumbsView;
        // Title and price go straight into root, and their positions come from the second
        // constraint pass.
        txtTitle = TextViewsKt.txtHeadline1(root, HeadlineSelectableStyle.INSTANCE);
        this.txtPrice = TextViewsKt.txtPrice(root, PriceStyle.INSTANCE);
        Function1<Context, Space> spaceFactory = $$Anko$Factories$Sdk27View.INSTANCE.getSPACE();
        Context spaceContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        Function1 createSpace = (Function1) spaceFactory;
        // Space at the chain's start. Together with spacePhoneEmail and the end space, it gives
        // the button row its 16dp edges and the gap between the buttons.
        View chainStartView = (View) createSpace.invoke(spaceContext);
        Space chainStartSpace = (Space) chainStartView;
        AnkoInternals.addView(root, chainStartView);
        View chainStart = (Space) chainStartView;
        // Runs when btnPrimary creates the contact button. It sets a fixed id and uses one string
        // as both label and content description. Only on screens 600dp and wider does it add a
        // 300dp minimum width; on narrow screens the width comes from the chain instead.
        final class ContactButtonSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                MaterialButton button = (MaterialButton) item;
                Intrinsics.checkNotNullParameter(button, "$this$btnPrimary");
                button.setId(cz.alrenex.bazos.R.id.button_contact);
                Intrinsics.checkNotNullParameter(button, "receiver$0");
                button.setText(cz.alrenex.bazos.R.string.ad_detail_contact_btn);
                button.setContentDescription(ColorUtils.getString(button, cz.alrenex.bazos.R.string.ad_detail_contact_btn));
                AdDetailLayout layout = AdDetailLayout.this;
                Context buttonContext = button.getContext();
                Intrinsics.checkNotNullParameter(buttonContext, "context");
                // Example: a phone 411dp wide in portrait counts as narrow, so it gets no minimum.
                // Turned to landscape at 731dp, it gets the 300dp minimum.
                if (!layout.isNarrowScreen(buttonContext)) {
                    Context minWidthContext = button.getContext();
                    Intrinsics.checkNotNullParameter(minWidthContext, "context");
                    button.setMinWidth(DimensionsKt.dip(minWidthContext, 300));
                }
                return Unit.INSTANCE;
            }

            public ContactButtonSetup() {
                super(1);
            }
        }
        btnContact = ButtonsKt.btnPrimary(root, new DrawableRes(cz.alrenex.bazos.R.drawable.ic_phone), new ContactButtonSetup());
        View phoneEmailSpaceView = (View) createSpace.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        Space phoneEmailSpace = (Space) phoneEmailSpaceView;
        AnkoInternals.addView(root, phoneEmailSpaceView);
        this.spacePhoneEmail = (Space) phoneEmailSpaceView;
        // EmailButtonStyle sets the label and a 117dp minimum width.
        this.btnEmail = ButtonsKt.btnPrimary(root, new DrawableRes(cz.alrenex.bazos.R.drawable.ic_sendmail_lp), EmailButtonStyle.INSTANCE);
        View chainEndView = (View) createSpace.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        Space chainEndSpace = (Space) chainEndView;
        AnkoInternals.addView(root, chainEndView);
        View chainEnd = (Space) chainEndView;
        // The description's position below an adType-chosen view is set in the second pass.
        txtDescription = TextViewsKt.txtParagraphNormal(root, ParagraphSelectableStyle.INSTANCE);
        Context cardContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0);
        CardView card = new CardView(cardContext);
        card.setId(cz.alrenex.bazos.R.id.card_map);
        // No compat padding and zero elevation keep the card's bounds equal to its content, with
        // only the 8dp radius rounding the corners.
        card.setUseCompatPadding(false);
        Context radiusContext = card.getContext();
        Intrinsics.checkNotNullParameter(radiusContext, "context");
        card.setRadius(DimensionsKt.dip(radiusContext, 8));
        card.setCardElevation(0.0F);
        card.setMaxCardElevation(0.0F);
        $$Anko$Factories$CustomViews customViewFactories = $$Anko$Factories$CustomViews.INSTANCE;
        Function1<Context, _LinearLayout> verticalLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context cardContentContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0);
        Function1 createVerticalLayout = (Function1) verticalLayoutFactory;
        // Vertical stack inside the card: the map frame, a 2dp divider, then the info block. It is
        // the card's first child, which getAnchorView relies on.
        View cardContentView = (View) createVerticalLayout.invoke(cardContentContext);
        _LinearLayout cardContent = (_LinearLayout) cardContentView;
        Function1<Context, _FrameLayout> frameLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT();
        Context mapContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cardContent), 0);
        View mapView = (View) ((Function1) frameLayoutFactory).invoke(mapContext);
        _FrameLayout map = (_FrameLayout) mapView;
        // selectableItemBackground gives the map frame the theme's touch feedback.
        map.setBackground(ColorUtils.getAttrDrawable(map, cz.alrenex.bazos.R.attr.selectableItemBackground));
        TextView mapText = MapTextViews.txtMapLocation(map, MapLocationStyle.INSTANCE);
        FrameLayout.LayoutParams mapTextParams = new FrameLayout.LayoutParams(-2, -2);
        Context mapTextContext = map.getContext();
        Intrinsics.checkNotNullParameter(mapTextContext, "context");
        int mapTextMargin = DimensionsKt.dip(mapTextContext, 16);
        mapTextParams.leftMargin = mapTextMargin;
        mapTextParams.rightMargin = mapTextMargin;
        mapTextParams.topMargin = mapTextMargin;
        mapTextParams.bottomMargin = mapTextMargin;
        // 48 is Gravity.TOP, so the location text sits at the map frame's top edge with 16dp
        // margins on all sides.
        mapTextParams.gravity = 48;
        mapText.setLayoutParams(mapTextParams);
        txtMapOverlay = mapText;
        AnkoInternals.addView(cardContent, mapView);
        FrameLayout mapLayout = (FrameLayout) mapView;
        int mapLayoutHeight = DimensionsKt.dip(cardContent.getContext(), 144);
        // The map frame fills the card's width and is 144dp tall.
        mapLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, mapLayoutHeight));
        this.mapContainer = mapLayout;
        View divider = (View) createView.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cardContent), 0));
        ViewExtensions.setBackgroundColorRes(divider, cz.alrenex.bazos.R.color.foregroundsTertiary);
        AnkoInternals.addView(cardContent, divider);
        Context dividerContext = cardContent.getContext();
        Intrinsics.checkNotNullParameter(dividerContext, "context");
        // This gives a full-width 2dp line in foregroundsTertiary between the map frame and the
        // info block.
        int dividerHeight = DimensionsKt.dip(dividerContext, 2);
        divider.setLayoutParams(new LinearLayout.LayoutParams(-1, dividerHeight));
        View infoView = (View) createVerticalLayout.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cardContent), 0));
        LinearLayout info = (_LinearLayout) infoView;
        // 2 is SHOW_DIVIDER_MIDDLE. The divider drawable appears only between the list button, the
        // row and the bottom text, never above the first or below the last.
        info.setShowDividers(2);
        info.setDividerDrawable(ColorUtils.getDrawable(info, cz.alrenex.bazos.R.drawable.divider));
        ViewExtensions.setBackgroundColorRes(info, cz.alrenex.bazos.R.color.adDetailBottomBackground);
        this.txtMapButton = ListItemViews.listButton(info, ListButtonStyle.INSTANCE);
        View rowView = (View) createLinearLayout.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(info), 0));
        _LinearLayout row = (_LinearLayout) rowView;
        TextView rowStart = TextViewsKt.txtDescriptionNormal(row, DescriptionPaddingStyle.INSTANCE);
        // A width of 0 with weight 1 lets the start text take whatever width the end text leaves
        // in the horizontal row.
        rowStart.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
        txtMapInfoStart = rowStart;
        txtMapInfoEnd = TextViewsKt.txtDescriptionNormal(row, DescriptionPaddingStyle2.INSTANCE);
        AnkoInternals.addView(info, rowView);
        ((LinearLayout) rowView).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // The bottom text is the info block's third child, placed under the row.
        txtMapInfoBottom = TextViewsKt.txtDescriptionNormal(info, DescriptionPaddingStyle3.INSTANCE);
        AnkoInternals.addView(cardContent, infoView);
        LinearLayout infoLayout = (LinearLayout) infoView;
        AnkoInternals.addView(card, cardContentView);
        // The content fills the card's width and wraps its height, and that height is what the
        // border later copies.
        cardContentView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        View border = (View) createView.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0));
        Intrinsics.checkNotNullParameter(border, "receiver$0");
        // The border view is added after the content so it draws on top. It starts 1dp tall and is
        // stretched by the pre-draw callback.
        border.setBackgroundResource(cz.alrenex.bazos.R.drawable.ad_detail_map_border);
        // Runs the callback once, on the first pre-draw pass of the map border
        Observable<Object> firstPreDraw = RxView.preDraws(border, () -> true).take(1);
        // Changing params inside a pre-draw pass triggers another layout. take(1) limits this to
        // one resize, so later height changes of the content do not reach the border.
        firstPreDraw.subscribe(value -> {
            View view = border;
            AdDetailLayout layout = this;
            // The border takes the height of the card's content, so it frames the map and the rows.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = layout.getAnchorView().getHeight();
            view.setLayoutParams(layoutParams);
        });
        AnkoInternals.addView(card, border);
        Context borderContext = card.getContext();
        Intrinsics.checkNotNullParameter(borderContext, "context");
        // This 1dp height holds only until the first pre-draw replaces it with the content's
        // height.
        border.setLayoutParams(new FrameLayout.LayoutParams(-1, DimensionsKt.dip(borderContext, 1)));
        AnkoInternals.addView(root, card);
        this.cardWithMap = card;
        // The similar-ads headline is the last view built, and SimilarAdsHeadlineStyle sets its
        // text and top padding.
        this.txtSimilarAds = TextViewsKt.txtHeadline2Grey(root, SimilarAdsHeadlineStyle.INSTANCE);
        ConstraintSetBuilder constraints = new ConstraintSetBuilder();
        // Second pass: cloning root starts from every child's current params, including the button
        // container's from the first pass. Each block below adds one view's constraints, and a
        // single applyTo at the end writes them all.
        constraints.clone(root);
        int topBackgroundWidth = root.getMatchConstraint();
        int topBackgroundHeight = root.getMatchConstraint();
        // Top band: full width, from root's top down to the map card's top, so it lies behind
        // everything above the card.
        constraints.constrainWidth(topBackground.getId(), topBackgroundWidth);
        constraints.constrainHeight(topBackground.getId(), topBackgroundHeight);
        ConstraintSetBuilder.Connection[] topBackgroundConnections = new ConstraintSetBuilder.Connection[3];
        ConstraintSetBuilder.Sides topBackgroundTop = constraints.topToTop;
        topBackgroundConnections[0] = constraints.new Connection(topBackgroundTop, 0);
        ConstraintSetBuilder.Sides topBackgroundHorizontal = constraints.startAndEnd;
        topBackgroundConnections[1] = constraints.new Connection(topBackgroundHorizontal, 0);
        int topBackgroundBottomSide = constraints.bottom;
        int topBackgroundTopSide = constraints.top;
        ConstraintSetBuilder.Sides topBackgroundBottomToTop = constraints.new Sides(topBackgroundBottomSide, topBackgroundTopSide);
        ViewGroup mapCard = getCardWithMap();
        topBackgroundConnections[2] = constraints.new ViewConnection(topBackgroundBottomToTop, mapCard);
        constraints.connect(topBackground, topBackgroundConnections);
        int mapBackgroundWidth = root.getMatchConstraint();
        // The map band starts where the top band ends, at the card's top. Its height is
        // DimenUtil's value for 144 plus 1dp, next to the card's 144dp map frame and its border,
        // which starts at 1dp.
        int mapHeight = DimenUtil.dimenPx(root, "context", 144);
        Context mapBackgroundContext = root.getContext();
        Intrinsics.checkNotNullParameter(mapBackgroundContext, "context");
        int mapBackgroundHeight = DimensionsKt.dip(mapBackgroundContext, 1) + mapHeight;
        constraints.constrainWidth(mapBackground.getId(), mapBackgroundWidth);
        constraints.constrainHeight(mapBackground.getId(), mapBackgroundHeight);
        ConstraintSetBuilder.Connection[] mapBackgroundConnections = new ConstraintSetBuilder.Connection[2];
        int mapBackgroundTopSide = constraints.top;
        int mapBackgroundBottomSide = constraints.bottom;
        ConstraintSetBuilder.Sides mapBackgroundTopToBottom = constraints.new Sides(mapBackgroundTopSide, mapBackgroundBottomSide);
        mapBackgroundConnections[0] = constraints.new ViewConnection(mapBackgroundTopToBottom, topBackground);
        ConstraintSetBuilder.Sides mapBackgroundHorizontal = constraints.startAndEnd;
        mapBackgroundConnections[1] = constraints.new Connection(mapBackgroundHorizontal, 0);
        constraints.connect(mapBackground, mapBackgroundConnections);
        // The bottom band fills from the map band's bottom to root's bottom, with no margins.
        int bottomBackgroundWidth = root.getMatchConstraint();
        int bottomBackgroundHeight = root.getMatchConstraint();
        constraints.constrainWidth(bottomBackground.getId(), bottomBackgroundWidth);
        constraints.constrainHeight(bottomBackground.getId(), bottomBackgroundHeight);
        ConstraintSetBuilder.Connection[] bottomBackgroundConnections = new ConstraintSetBuilder.Connection[3];
        int bottomBackgroundTopSide = constraints.top;
        int bottomBackgroundBottomSide = constraints.bottom;
        ConstraintSetBuilder.Sides bottomBackgroundTopToBottom = constraints.new Sides(bottomBackgroundTopSide, bottomBackgroundBottomSide);
        bottomBackgroundConnections[0] = constraints.new ViewConnection(bottomBackgroundTopToBottom, mapBackground);
        ConstraintSetBuilder.Sides bottomBackgroundHorizontal = constraints.startAndEnd;
        bottomBackgroundConnections[1] = constraints.new Connection(bottomBackgroundHorizontal, 0);
        ConstraintSetBuilder.Sides bottomBackgroundBottom = constraints.bottomToBottom;
        bottomBackgroundConnections[2] = constraints.new Connection(bottomBackgroundBottom, 0);
        constraints.connect(bottomBackground, bottomBackgroundConnections);
        View pager = getImagePager();
        int pagerWidth = root.getMatchConstraint();
        // Pager height is 63% of the content width, truncated. Example: a 1080px display at
        // density 2.625 has 16dp = 42px, so 1080 − 84 = 996, and 996 × 0.63 = 627.48 gives 627px.
        int pagerHeight = (int) (getContentWidth(root) * 0.63);
        constraints.constrainWidth(pager.getId(), pagerWidth);
        constraints.constrainHeight(pager.getId(), pagerHeight);
        ConstraintSetBuilder.Connection[] pagerConnections = new ConstraintSetBuilder.Connection[2];
        // The pager starts at root's top with no side inset, so it runs edge to edge.
        ConstraintSetBuilder.Sides pagerTop = constraints.topToTop;
        pagerConnections[0] = constraints.new Connection(pagerTop, 0);
        ConstraintSetBuilder.Sides pagerHorizontal = constraints.startAndEnd;
        pagerConnections[1] = constraints.new Connection(pagerHorizontal, 0);
        constraints.connect(pager, pagerConnections);
        CirclePageIndicator pageIndicator = this.indicator;
        if (pageIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicator");
            throw null;
        }
        ConstraintSetBuilder.Connection[] indicatorConnections = new ConstraintSetBuilder.Connection[2];
        ConstraintSetBuilder.Sides indicatorStart = constraints.startToStart;
        View indicatorStartAnchor = getImagePager();
        Intrinsics.checkNotNullParameter(indicatorStart, "sides");
        indicatorStartAnchor.getId();
        int indicatorStartMargin = DimenUtil.dimenPx(root, "context", 28);
        // The indicator overlays the pager's bottom-start corner, its start and bottom pulled
        // inward by DimenUtil's values for 28 and 32.
        indicatorConnections[0] = constraints.new ViewMarginConnection(indicatorStart, indicatorStartAnchor, indicatorStartMargin);
        ConstraintSetBuilder.Sides indicatorBottom = constraints.bottomToBottom;
        View indicatorBottomAnchor = getImagePager();
        Intrinsics.checkNotNullParameter(indicatorBottom, "sides");
        indicatorBottomAnchor.getId();
        int indicatorBottomMargin = DimenUtil.dimenPx(root, "context", 32);
        indicatorConnections[1] = constraints.new ViewMarginConnection(indicatorBottom, indicatorBottomAnchor, indicatorBottomMargin);
        constraints.connect(pageIndicator, indicatorConnections);
        View breadCrumbsContainer = getContainerBreadCrumbs();
        int breadCrumbsWidth = root.getMatchConstraint();
        constraints.constrainWidth(breadCrumbsContainer.getId(), breadCrumbsWidth);
        ConstraintSetBuilder.Connection[] breadCrumbsConnections = new ConstraintSetBuilder.Connection[2];
        int breadCrumbsTopSide = constraints.top;
        int breadCrumbsBottomSide = constraints.bottom;
        ConstraintSetBuilder.Sides breadCrumbsTopToBottom = constraints.new Sides(breadCrumbsTopSide, breadCrumbsBottomSide);
        View breadCrumbsAnchor = getImagePager();
        breadCrumbsAnchor.getId();
        Context breadCrumbsMarginContext = root.getContext();
        Intrinsics.checkNotNullParameter(breadCrumbsMarginContext, "context");
        int breadCrumbsMargin = DimensionsKt.dip(breadCrumbsMarginContext, 8);
        // The crumbs sit 8dp below the pager.
        breadCrumbsConnections[0] = constraints.new ViewMarginConnection(breadCrumbsTopToBottom, breadCrumbsAnchor, breadCrumbsMargin);
        ConstraintSetBuilder.Sides breadCrumbsHorizontal = constraints.startAndEnd;
        Intrinsics.checkNotNullParameter(breadCrumbsHorizontal, "sides");
        int breadCrumbsSidePadding = getSidePadding(root);
        // Id 0 is ConstraintLayout's parent id, so both sides are tied to root with the 16dp
        // inset; the title, price, description, card and headline below use the same form.
        breadCrumbsConnections[1] = constraints.new IdConnection(breadCrumbsHorizontal, 0, breadCrumbsSidePadding);
        constraints.connect(breadCrumbsContainer, breadCrumbsConnections);
        View title = getTxtTitle();
        int titleWidth = root.getMatchConstraint();
        constraints.constrainWidth(title.getId(), titleWidth);
        ConstraintSetBuilder.Connection[] titleConnections = new ConstraintSetBuilder.Connection[2];
        int titleTopSide = constraints.top;
        int titleBottomSide = constraints.bottom;
        ConstraintSetBuilder.Sides titleTopToBottom = constraints.new Sides(titleTopSide, titleBottomSide);
        View titleAnchor = getContainerBreadCrumbs();
        titleAnchor.getId();
        int titleMargin = getSmallPadding(root);
        // The title sits 8dp (getSmallPadding) below the crumbs.
        titleConnections[0] = constraints.new ViewMarginConnection(titleTopToBottom, titleAnchor, titleMargin);
        ConstraintSetBuilder.Sides titleHorizontal = constraints.startAndEnd;
        Intrinsics.checkNotNullParameter(titleHorizontal, "sides");
        int titleSidePadding = getSidePadding(root);
        titleConnections[1] = constraints.new IdConnection(titleHorizontal, 0, titleSidePadding);
        constraints.connect(title, titleConnections);
        View price = getTxtPrice();
        int priceWidth = root.getMatchConstraint();
        constraints.constrainWidth(price.getId(), priceWidth);
        ConstraintSetBuilder.Connection[] priceConnections = new ConstraintSetBuilder.Connection[2];
        int priceTopSide = constraints.top;
        int priceBottomSide = constraints.bottom;
        ConstraintSetBuilder.Sides priceTopToBottom = constraints.new Sides(priceTopSide, priceBottomSide);
        View priceAnchor = getTxtTitle();
        priceAnchor.getId();
        Context priceMarginContext = root.getContext();
        Intrinsics.checkNotNullParameter(priceMarginContext, "context");
        int priceMargin = DimensionsKt.dip(priceMarginContext, 4);
        // The price sits 4dp below the title.
        priceConnections[0] = constraints.new ViewMarginConnection(priceTopToBottom, priceAnchor, priceMargin);
        ConstraintSetBuilder.Sides priceHorizontal = constraints.startAndEnd;
        Intrinsics.checkNotNullParameter(priceHorizontal, "sides");
        int priceSidePadding = getSidePadding(root);
        priceConnections[1] = constraints.new IdConnection(priceHorizontal, 0, priceSidePadding);
        constraints.connect(price, priceConnections);
        // The chain runs start space, contact, gap, email, end space. Each space is 16dp wide and
        // copies the contact button's top and bottom, so the row's edges line up with the 16dp
        // inset of the text above it.
        int chainStartWidth = getSidePadding(root);
        constraints.constrainWidth(chainStart.getId(), chainStartWidth);
        constraints.getConstraint(chainStart.getId()).layout.horizontalWeight = 0.0F;
        ConstraintSetBuilder.Connection[] chainStartConnections = new ConstraintSetBuilder.Connection[3];
        ConstraintSetBuilder.Sides chainStartStart = constraints.startToStart;
        chainStartConnections[0] = constraints.new Connection(chainStartStart, 0);
        ConstraintSetBuilder.Sides chainStartVertical = constraints.topAndBottom;
        Button chainStartVerticalAnchor = getBtnContact();
        chainStartConnections[1] = constraints.new ViewConnection(chainStartVertical, chainStartVerticalAnchor);
        int chainStartEndSide = constraints.end;
        int chainStartStartSide = constraints.start;
        ConstraintSetBuilder.Sides chainStartEndToStart = constraints.new Sides(chainStartEndSide, chainStartStartSide);
        Button chainStartEndAnchor = getBtnContact();
        chainStartConnections[2] = constraints.new ViewConnection(chainStartEndToStart, chainStartEndAnchor);
        constraints.connect(chainStart, chainStartConnections);
        View contactButton = getBtnContact();
        Context screenContext = root.getContext();
        Intrinsics.checkNotNullParameter(screenContext, "context");
        // Narrow screens (below 600dp) stretch the contact button to fill the chain's leftover
        // width; wider ones let it wrap, with the 300dp minimum. Example: at 360dp with a
        // 117dp-wide email button, contact gets 360 − 3×16 − 117 = 195dp.
        int contactWidth = isNarrowScreen(screenContext) ? root.getMatchConstraint() : root.getWrapContent();
        constraints.constrainWidth(contactButton.getId(), contactWidth);
        ConstraintSetBuilder.Connection[] contactConnections = new ConstraintSetBuilder.Connection[3];
        int contactTopSide = constraints.top;
        int contactBottomSide = constraints.bottom;
        ConstraintSetBuilder.Sides contactTopToBottom = constraints.new Sides(contactTopSide, contactBottomSide);
        View contactAnchor = getTxtPrice();
        contactAnchor.getId();
        Context contactMarginContext = root.getContext();
        Intrinsics.checkNotNullParameter(contactMarginContext, "context");
        int contactMargin = DimensionsKt.dip(contactMarginContext, 24);
        // Only the contact button is tied vertically, 24dp below the price. The spaces and the
        // email button copy its top and bottom.
        contactConnections[0] = constraints.new ViewMarginConnection(contactTopToBottom, contactAnchor, contactMargin);
        ConstraintSetBuilder.Sides contactStart = constraints.startToStart;
        contactConnections[1] = constraints.new ViewConnection(contactStart, chainStart);
        int contactEndSide = constraints.end;
        int contactStartSide = constraints.start;
        ConstraintSetBuilder.Sides contactEndToStart = constraints.new Sides(contactEndSide, contactStartSide);
        View contactEndAnchor = getSpacePhoneEmail();
        contactConnections[2] = constraints.new ViewConnection(contactEndToStart, contactEndAnchor);
        constraints.connect(contactButton, contactConnections);
        View spaceBetweenButtons = getSpacePhoneEmail();
        int spaceBetweenWidth = getSidePadding(root);
        constraints.constrainWidth(spaceBetweenButtons.getId(), spaceBetweenWidth);
        ConstraintSetBuilder.Connection[] spaceBetweenConnections = new ConstraintSetBuilder.Connection[3];
        int spaceBetweenStartSide = constraints.start;
        int spaceBetweenEndSide = constraints.end;
        ConstraintSetBuilder.Sides spaceBetweenStartToEnd = constraints.new Sides(spaceBetweenStartSide, spaceBetweenEndSide);
        Button spaceBetweenStartAnchor = getBtnContact();
        spaceBetweenConnections[0] = constraints.new ViewConnection(spaceBetweenStartToEnd, spaceBetweenStartAnchor);
        ConstraintSetBuilder.Sides spaceBetweenVertical = constraints.topAndBottom;
        Button spaceBetweenVerticalAnchor = getBtnContact();
        spaceBetweenConnections[1] = constraints.new ViewConnection(spaceBetweenVertical, spaceBetweenVerticalAnchor);
        int spaceBetweenEndSide2 = constraints.end;
        int spaceBetweenStartSide2 = constraints.start;
        ConstraintSetBuilder.Sides spaceBetweenEndToStart = constraints.new Sides(spaceBetweenEndSide2, spaceBetweenStartSide2);
        Button spaceBetweenEndAnchor = getBtnEmail();
        spaceBetweenConnections[2] = constraints.new ViewConnection(spaceBetweenEndToStart, spaceBetweenEndAnchor);
        constraints.connect(spaceBetweenButtons, spaceBetweenConnections);
        Button emailButton = getBtnEmail();
        ConstraintSetBuilder.Connection[] emailConnections = new ConstraintSetBuilder.Connection[3];
        ConstraintSetBuilder.Sides emailVertical = constraints.topAndBottom;
        Button emailVerticalAnchor = getBtnContact();
        emailConnections[0] = constraints.new ViewConnection(emailVertical, emailVerticalAnchor);
        int emailStartSide = constraints.start;
        int emailEndSide = constraints.end;
        ConstraintSetBuilder.Sides emailStartToEnd = constraints.new Sides(emailStartSide, emailEndSide);
        View emailStartAnchor = getSpacePhoneEmail();
        emailConnections[1] = constraints.new ViewConnection(emailStartToEnd, emailStartAnchor);
        // The email button's end reaches root's end, closing the row on that side.
        ConstraintSetBuilder.Sides emailEnd = constraints.endToEnd;
        emailConnections[2] = constraints.new Connection(emailEnd, 0);
        constraints.connect(emailButton, emailConnections);
        int chainEndWidth = getSidePadding(root);
        constraints.constrainWidth(chainEnd.getId(), chainEndWidth);
        ConstraintSetBuilder.Connection[] chainEndConnections = new ConstraintSetBuilder.Connection[3];
        int chainEndStartSide = constraints.start;
        int chainEndEndSide = constraints.end;
        ConstraintSetBuilder.Sides chainEndStartToEnd = constraints.new Sides(chainEndStartSide, chainEndEndSide);
        Button chainEndStartAnchor = getBtnEmail();
        chainEndConnections[0] = constraints.new ViewConnection(chainEndStartToEnd, chainEndStartAnchor);
        ConstraintSetBuilder.Sides chainEndVertical = constraints.topAndBottom;
        Button chainEndVerticalAnchor = getBtnContact();
        chainEndConnections[1] = constraints.new ViewConnection(chainEndVertical, chainEndVerticalAnchor);
        ConstraintSetBuilder.Sides chainEndEnd = constraints.endToEnd;
        chainEndConnections[2] = constraints.new Connection(chainEndEnd, 0);
        constraints.connect(chainEnd, chainEndConnections);
        View[] chainViews = {chainStart, getBtnContact(), getSpacePhoneEmail(), getBtnEmail(), chainEnd};
        int chainLeftSide = constraints.start;
        ConstraintSetBuilder.ChainAnchor chainLeft = constraints.new ChainAnchor(chainLeftSide, 0);
        int chainRightSide = constraints.end;
        ConstraintSetBuilder.ChainAnchor chainRight = constraints.new ChainAnchor(chainRightSide, 0);
        int chainStyle = constraints.chainStyle;
        ArrayList<Integer> chainIds = new ArrayList<>(5);
        // Ids are gathered in chain order, and createHorizontalChain links neighbours in exactly
        // this order from root's start to its end. Reordering the array reorders the row.
        for (int index = 0; index < 5; index++) {
            chainIds.add(Integer.valueOf(chainViews[index].getId()));
        }
        constraints.createHorizontalChain(CollectionsKt.toIntArray(chainIds), chainLeft, chainRight, chainStyle, null);
        View description = getTxtDescription();
        int descriptionWidth = root.getMatchConstraint();
        constraints.constrainWidth(description.getId(), descriptionWidth);
        ConstraintSetBuilder.Connection[] descriptionConnections = new ConstraintSetBuilder.Connection[2];
        int descriptionTopSide = constraints.top;
        int descriptionBottomSide = constraints.bottom;
        ConstraintSetBuilder.Sides descriptionTopToBottom = constraints.new Sides(descriptionTopSide, descriptionBottomSide);
        int descriptionAnchorId = this.adType.getDescriptionAnchorId();
        int descriptionMargin = DimenUtil.dimenPx(root, "context", this.adType.getDescriptionTopMarginDp());
        // adType chooses the view id the description hangs under and the top margin, which is
        // passed through DimenUtil.
        descriptionConnections[0] = constraints.new IdConnection(descriptionTopToBottom, descriptionAnchorId, descriptionMargin);
        ConstraintSetBuilder.Sides descriptionHorizontal = constraints.startAndEnd;
        Intrinsics.checkNotNullParameter(descriptionHorizontal, "sides");
        int descriptionSidePadding = getSidePadding(root);
        descriptionConnections[1] = constraints.new IdConnection(descriptionHorizontal, 0, descriptionSidePadding);
        constraints.connect(description, descriptionConnections);
        View cardView = getCardWithMap();
        int cardWidth = root.getMatchConstraint();
        constraints.constrainWidth(cardView.getId(), cardWidth);
        ConstraintSetBuilder.Connection[] cardConnections = new ConstraintSetBuilder.Connection[2];
        int cardTopSide = constraints.top;
        int cardBottomSide = constraints.bottom;
        ConstraintSetBuilder.Sides cardTopToBottom = constraints.new Sides(cardTopSide, cardBottomSide);
        View cardAnchor = getTxtDescription();
        cardAnchor.getId();
        Context cardMarginContext = root.getContext();
        Intrinsics.checkNotNullParameter(cardMarginContext, "context");
        int cardMargin = DimensionsKt.dip(cardMarginContext, 32);
        // The card sits 32dp below the description.
        cardConnections[0] = constraints.new ViewMarginConnection(cardTopToBottom, cardAnchor, cardMargin);
        ConstraintSetBuilder.Sides cardHorizontal = constraints.startAndEnd;
        Intrinsics.checkNotNullParameter(cardHorizontal, "sides");
        int cardSidePadding = getSidePadding(root);
        cardConnections[1] = constraints.new IdConnection(cardHorizontal, 0, cardSidePadding);
        constraints.connect(cardView, cardConnections);
        View similarAds = this.txtSimilarAds;
        if (similarAds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtSimilarAds");
            throw null;
        }
        int similarAdsWidth = root.getMatchConstraint();
        constraints.constrainWidth(similarAds.getId(), similarAdsWidth);
        ConstraintSetBuilder.Connection[] similarAdsConnections = new ConstraintSetBuilder.Connection[2];
        int similarAdsTopSide = constraints.top;
        int similarAdsBottomSide = constraints.bottom;
        ConstraintSetBuilder.Sides similarAdsTopToBottom = constraints.new Sides(similarAdsTopSide, similarAdsBottomSide);
        int similarAdsAnchorId = this.adType.getSimilarAdsAnchorId();
        int similarAdsMargin = DimenUtil.dimenPx(root, "context", 40);
        // The similar-ads headline sits below a view id that adType chooses, with DimenUtil's
        // value for 40 as its margin.
        similarAdsConnections[0] = constraints.new IdConnection(similarAdsTopToBottom, similarAdsAnchorId, similarAdsMargin);
        ConstraintSetBuilder.Sides similarAdsHorizontal = constraints.startAndEnd;
        Intrinsics.checkNotNullParameter(similarAdsHorizontal, "sides");
        int similarAdsSidePadding = getSidePadding(root);
        similarAdsConnections[1] = constraints.new IdConnection(similarAdsHorizontal, 0, similarAdsSidePadding);
        constraints.connect(similarAds, similarAdsConnections);
        // One applyTo writes all second-pass constraints into the children's params. Clearing the
        // stored set and requesting layout then puts them into effect.
        constraints.applyTo(root);
        root.setConstraintSet(null);
        root.requestLayout();
        // Attaches root to its parent, directly when ankoContext is itself a ViewGroup. Otherwise
        // it goes through AnkoContext.addView with null params, leaving the staggered-grid params
        // set above in place.
        if (ankoContext instanceof ViewGroup) {
            ((ViewGroup) ankoContext).addView(root);
        } else {
            ankoContext.addView(root, null);
        }
        // getRootView returns this field, so it is null until this line runs.
        rootLayout = root;
        return root;
    }

    public final int getSmallPadding(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // 8dp in pixels through Anko's dip, for example 21px at density 2.625.
        return DimensionsKt.dip(context, 8);
    }

    public final TextView getTxtPrice() {
        TextView text = this.txtPrice;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtPrice");
            throw null;
        }

        return text;
    }

    public final View getSpacePhoneEmail() {
        View space = this.spacePhoneEmail;
        if (space == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spacePhoneEmail");
            throw null;
        }

        return space;
    }

    public final ViewPager getImagePager() {
        ViewPager pager = this.imagePager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePager");
            throw null;
        }

        return pager;
    }

    public final int getSidePadding(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // 16dp in pixels, for example 42px at density 2.625. It is used for the side insets, the
        // chain spaces and the pager adapter.
        return DimensionsKt.dip(context, 16);
    }

    public final ViewGroup getContainerBreadCrumbs() {
        ViewGroup container = this.containerBreadCrumbs;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerBreadCrumbs");
            throw null;
        }

        return container;
    }

    public final int getContentWidth(View view) {
        // Uses the full display width in pixels rather than the parent's width, minus 16dp on each
        // side, and feeds the pager height.
        return view.getResources().getDisplayMetrics().widthPixels - this.getSidePadding(view) * 2;
    }

    public final TextView getTxtTitle() {
        TextView text = this.txtTitle;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }

        return text;
    }

    public final TextView getTxtDescription() {
        TextView text = this.txtDescription;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtDescription");
            throw null;
        }

        return text;
    }

    public final boolean isNarrowScreen(Context context) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullParameter(resources, "resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        // Reads the current configuration, so the answer changes with rotation and window size:
        // 599dp counts as narrow and 600dp does not.
        return configuration.screenWidthDp < 600;
    }

    public final TextView getTxtRealEstateType() {
        TextView text = this.txtRealEstateType;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtRealEstateType");
            throw null;
        }

        return text;
    }

    /**
     * The map card's content (map and rows); the card's border takes its height.
     */
    public final View getAnchorView() {
        // Index 0 is the vertical content layout because it is added to the card before the
        // border. If the border came first, it would copy its own height.
        return getCardWithMap().getChildAt(0);
    }

    /**
     * The names the binder uses for the views built above: the breadcrumbs are the section row
     * (section, ">" separator, real-estate type), the map card's rows carry the city (over the
     * map), the advertiser (list button), the upload date and views (first row) and the ad id
     * (last row).
     */
    public final ViewGroup getMapLayout() {
        // Returns the raw field, so this is null before createViewInternal runs. getSectionLayout
        // and getPhotoPager go through the throwing getters instead.
        return mapContainer;
    }

    public final TextView getTxtSection() {
        return txtBreadCrumbFirst;
    }

    public final TextView getTxtCategory() {
        return txtBreadCrumbSecond;
    }

    public final View getGtRealEstateType() {
        return breadCrumbSeparator;
    }

    public final ViewGroup getSectionLayout() {
        return getContainerBreadCrumbs();
    }

    public final ViewPager getPhotoPager() {
        return getImagePager();
    }

    public final _ConstraintLayout getRootView() {
        return rootLayout;
    }

    public final TextView getTxtCity() {
        return txtMapOverlay;
    }

    public final TextView getBtnItemUser() {
        return txtMapButton;
    }

    public final TextView getTxtDate() {
        return txtMapInfoStart;
    }

    public final TextView getTxtViews() {
        return txtMapInfoEnd;
    }

    public final TextView getTxtAdId() {
        return txtMapInfoBottom;
    }

    /**
     * The gap between the rows of the header: the 16dp side inset.
     */
    public final int defaultMargin(View view) {
        return getSidePadding(view);
    }

    /**
     * The gap above a row that directly follows another: 8dp.
     */
    public final int topMargin(View view) {
        return getSmallPadding(view);
    }

    public AdDetailLayout(ViewGroup group, AdDetailActions adType) {
        super(group);
        // A null adType fails here with an exception, so the build never runs without one. group
        // is passed on to BaseAnkoLayout.
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.adType = adType;
    }
}
