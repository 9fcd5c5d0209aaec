/*
 * Builds the main screen's frame in code: a ConstraintLayout holding a CoordinatorLayout for
 * content, a five-tab bottom navigation bar, and an image pinned near the bottom edge. createView
 * stores rootLayout, bottomBar and bottomBarImage, then lays out the three children with a
 * ConstraintSetBuilder. The content fills the space above the bar. The bar spans the bottom with a
 * height of 56 as converted by DimenUtil.dimenPx. The image is centred between start and end, 24
 * dip up from the parent's bottom. getBottomBar throws until createView has run.
 */
package endpoint;

import androidx.constraintlayout.widget.ConstraintSet;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.error.DimenUtil;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import cz.alrenex.bazos.R;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import viewutil.ColorUtils;

import views.BaseView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import kotlin.Pair;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class MainBottomBarView extends BaseView {
    /**
     * Set in createView; read through getBottomBar, which throws while this is still null.
     */
    public AHBottomNavigation bottomBar;
    public ImageView bottomBarImage;
    /**
     * The content container inside the coordinator; it fills the coordinator in both directions.
     */
    public LinearLayout rootLayout;

    public MainBottomBarView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Returns the bar created by createView; a call before that throws an uninitialized-property
     * exception instead of returning null.
     */
    public final AHBottomNavigation getBottomBar() {
        AHBottomNavigation bottomBar = this.bottomBar;
        if (bottomBar != null) {
            return bottomBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomBar");
        throw null;
    }

    @Override // views.BaseView
    public View createView(AnkoContext<? extends Context> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        // Root of the tree; the other children are created from its context and added to it so the
        // constraint set can position them.
        _ConstraintLayout constraintLayout = new _ConstraintLayout(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        Function1<Context, _CoordinatorLayout> coordinatorFactory = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
        View coordinatorView = (View) ((Function1) coordinatorFactory).invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayout), 0));
        _CoordinatorLayout coordinator = (_CoordinatorLayout) coordinatorView;
        Function1<Context, _LinearLayout> layoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View layoutView = (View) ((Function1) layoutFactory).invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0));
        AnkoInternals.addView(coordinator, layoutView);
        LinearLayout linearLayout = (LinearLayout) layoutView;
        // The params are CoordinatorLayout ones because the coordinator is the parent; -1, -1
        // makes the layout fill it.
        linearLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        this.rootLayout = linearLayout;
        AnkoInternals.addView(constraintLayout, coordinatorView);
        // The coordinator is kept as a plain View so the constraint calls below can use its id.
        View view = (CoordinatorLayout) coordinatorView;
        AHBottomNavigation navigation = new AHBottomNavigation(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayout), 0));
        // The content's bottom edge is later connected to this id, so the bar needs it before the
        // constraints are built.
        navigation.setId(R.id.layout_bottombar);
        navigation.setDefaultBackgroundResource(R.drawable.bottombar_bgr);
        // Labels show on every tab, not only on the selected one.
        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        navigation.setAccentColor(ColorUtils.getColor(navigation, R.color.accentPrimary));
        // Tabs are added in this order, so their positions are 0 ads, 1 profile, 2 add, 3 agent
        // and 4 favorites; the add tab uses ic_tab_fake, while the new-ad icon is drawn by the
        // separate image view.
        AHBottomNavigationItem adsItem = new AHBottomNavigationItem(ColorUtils.getString(navigation, R.string.tab_ads), R.drawable.ic_tabbar_ads);
        navigation.addItem(adsItem);
        AHBottomNavigationItem profileItem = new AHBottomNavigationItem(ColorUtils.getString(navigation, R.string.tab_profile), R.drawable.ic_tabbar_profile);
        navigation.addItem(profileItem);
        AHBottomNavigationItem addItem = new AHBottomNavigationItem(ColorUtils.getString(navigation, R.string.tab_add), R.drawable.ic_tab_fake);
        navigation.addItem(addItem);
        AHBottomNavigationItem agentItem = new AHBottomNavigationItem(ColorUtils.getString(navigation, R.string.tab_agent), R.drawable.ic_tabbar_agents);
        navigation.addItem(agentItem);
        AHBottomNavigationItem favoritesItem = new AHBottomNavigationItem(ColorUtils.getString(navigation, R.string.tab_favorites), R.drawable.ic_tabbar_favourites);
        navigation.addItem(favoritesItem);
        // A z of 0 and no scroll translation keep the bar still at the bottom; the image view is
        // added after the bar, so it is drawn over it.
        navigation.setZ(0.0f);
        navigation.setBehaviorTranslationEnabled(false);
        AnkoInternals.addView(constraintLayout, navigation);
        this.bottomBar = navigation;
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        View imageView = (View) ((Function1) imageViewFactory).invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(constraintLayout), 0));
        ((ImageView) imageView).setImageResource(R.drawable.ic_tabbar_new_ad);
        AnkoInternals.addView(constraintLayout, imageView);
        this.bottomBarImage = (ImageView) imageView;
        ConstraintSetBuilder constraintSet = new ConstraintSetBuilder();
        // clone copies the children's current constraint params into the set, which is edited
        // below and applied back to the layout.
        constraintSet.clone(constraintLayout);
        // A match-constraint size for width and height lets the connections below decide the
        // content's size.
        int matchConstraint = constraintLayout.getMatchConstraint();
        int matchConstraint2 = constraintLayout.getMatchConstraint();
        constraintSet.constrainWidth(view.getId(), matchConstraint);
        constraintSet.constrainHeight(view.getId(), matchConstraint2);
        // The slots are filled out of order, but connect receives all four: top, start and end go
        // to the parent, and bottom goes to the bar.
        ConstraintSetBuilder.Connection[] contentConnections = new ConstraintSetBuilder.Connection[4];
        contentConnections[0] = constraintSet.new Connection(constraintSet.getTOPS(), ConstraintSet.PARENT_ID, 0);
        contentConnections[1] = constraintSet.new Connection(constraintSet.getSTARTS(), ConstraintSet.PARENT_ID, 0);
        contentConnections[3] = constraintSet.new Connection(constraintSet.getENDS(), ConstraintSet.PARENT_ID, 0);
        // A pair of (own side, target side): the content's bottom meets the bar's top, so the
        // content ends where the bar begins.
        Pair bottomToTop = new Pair<>(constraintSet.getBOTTOM(), constraintSet.getTOP());
        contentConnections[2] = constraintSet.new Connection(bottomToTop, getBottomBar().getId(), 0);
        constraintSet.connect(view, contentConnections);
        View bottomBarView = getBottomBar();
        int matchConstraint3 = constraintLayout.getMatchConstraint();
        // The bar's height is fixed at 56 through DimenUtil.dimenPx, and its width is
        // match-constraint between the parent's start and end.
        int barHeight = DimenUtil.dimenPx(constraintLayout, "context", 56);
        constraintSet.constrainWidth(bottomBarView.getId(), matchConstraint3);
        constraintSet.constrainHeight(bottomBarView.getId(), barHeight);
        ConstraintSetBuilder.Connection[] barConnections = new ConstraintSetBuilder.Connection[3];
        barConnections[0] = constraintSet.new Connection(constraintSet.getSTARTS(), ConstraintSet.PARENT_ID, 0);
        barConnections[2] = constraintSet.new Connection(constraintSet.getENDS(), ConstraintSet.PARENT_ID, 0);
        // Only the bottom is attached, so the bar sits on the parent's bottom edge and its fixed
        // height sets where its top falls.
        barConnections[1] = constraintSet.new Connection(constraintSet.getBOTTOMS(), ConstraintSet.PARENT_ID, 0);
        constraintSet.connect(bottomBarView, barConnections);
        ImageView bottomBarImage = this.bottomBarImage;
        if (bottomBarImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomBarImage");
            throw null;
        }
        ConstraintSetBuilder.Connection[] imageConnections = new ConstraintSetBuilder.Connection[3];
        imageConnections[0] = constraintSet.new Connection(constraintSet.getSTARTS(), ConstraintSet.PARENT_ID, 0);
        imageConnections[2] = constraintSet.new Connection(constraintSet.getENDS(), ConstraintSet.PARENT_ID, 0);
        // BOTTOMS pairs bottom with bottom, so the image's bottom lies imageMargin above the
        // parent's bottom.
        Pair bottomSide = constraintSet.getBOTTOMS();
        Intrinsics.checkNotNullParameter(bottomSide, "sides");
        Context context = constraintLayout.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // The image's margin of 24 is converted through DimensionsKt.dip with the layout's context.
        int imageMargin = DimensionsKt.dip(context, 24);
        imageConnections[1] = constraintSet.new Connection(bottomSide, ConstraintSet.PARENT_ID, imageMargin);
        constraintSet.connect(bottomBarImage, imageConnections);
        // applyTo writes the constraints onto the children. Clearing the layout's stored set
        // afterwards leaves only these params in effect, and requestLayout starts a new layout
        // pass.
        constraintSet.applyTo(constraintLayout);
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
        // The root is added to the AnkoContext and also returned, so the caller gets the same view
        // that now sits in the context.
        AnkoInternals.addView(ankoContext, constraintLayout);
        return constraintLayout;
    }
}
