package endpoint;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.error.DimenUtil;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import cz.alrenex.bazos.R;

import ef.a_2$b;
import ef.b_2$c;

import hf.b_2$b;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import viewutil.ColorUtils;

import views.BaseView;

/**
 * Main screen layout: a coordinator holding the content layout, a bottom navigation bar with five
 * tabs, and an image. All of them are placed by one constraint set.
 */
public final class MainBottomBarView extends BaseView {
    public AHBottomNavigation bottomBar;
    public ImageView bottomBarImage;
    public LinearLayout rootLayout;

    public MainBottomBarView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Fails instead of returning null when createView has not run yet.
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
    public View createView(ef.e_2<? extends Context> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        bc.b_2 constraintLayout = new bc.b_2(jf.a_2.f(jf.a_2.c(ankoContext), 0));
        Function1<Context, hf.d_2> coordinatorFactory = hf.b_2.b_4;
        View coordinatorView = (View) ((b_2$b) coordinatorFactory).invoke(jf.a_2.f(jf.a_2.c(constraintLayout), 0));
        hf.d_2 coordinator = (hf.d_2) coordinatorView;
        Function1<Context, ef.k_2> layoutFactory = ef.a_2.a_5;
        View layoutView = (View) ((a_2$b) layoutFactory).invoke(jf.a_2.f(jf.a_2.c(coordinator), 0));
        jf.a_2.b(coordinator, layoutView);
        LinearLayout linearLayout = (LinearLayout) layoutView;
        // -1, -1 makes the content layout fill the coordinator in both directions.
        linearLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        this.rootLayout = linearLayout;
        jf.a_2.b(constraintLayout, coordinatorView);
        View view = (CoordinatorLayout) coordinatorView;
        AHBottomNavigation navigation = new AHBottomNavigation(jf.a_2.f(jf.a_2.c(constraintLayout), 0));
        // The constraints below are keyed by getId(), so the bar needs this id.
        navigation.setId(R.id.layout_bottombar);
        navigation.setDefaultBackgroundResource(R.drawable.bottombar_bgr);
        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        navigation.setAccentColor(ColorUtils.getColor(navigation, R.color.accentPrimary));
        // Tabs are added in this order, so their positions are ads 0, profile 1, add 2, agent 3,
        // favorites 4.
        j2.c_2 adsItem = new j2.c_2(ColorUtils.getString(navigation, R.string.tab_ads), R.drawable.ic_tabbar_ads);
        navigation.s.size();
        navigation.s.add(adsItem);
        navigation.a();
        j2.c_2 profileItem = new j2.c_2(ColorUtils.getString(navigation, R.string.tab_profile), R.drawable.ic_tabbar_profile);
        navigation.s.size();
        navigation.s.add(profileItem);
        navigation.a();
        j2.c_2 addItem = new j2.c_2(ColorUtils.getString(navigation, R.string.tab_add), R.drawable.ic_tab_fake);
        navigation.s.size();
        navigation.s.add(addItem);
        navigation.a();
        j2.c_2 agentItem = new j2.c_2(ColorUtils.getString(navigation, R.string.tab_agent), R.drawable.ic_tabbar_agents);
        navigation.s.size();
        navigation.s.add(agentItem);
        navigation.a();
        j2.c_2 favoritesItem = new j2.c_2(ColorUtils.getString(navigation, R.string.tab_favorites), R.drawable.ic_tabbar_favourites);
        navigation.s.size();
        navigation.s.add(favoritesItem);
        navigation.a();
        navigation.setZ(0.0f);
        // Disables the library's translation of the bar on scroll, so the bar stays in place.
        navigation.setBehaviorTranslationEnabled(false);
        jf.a_2.b(constraintLayout, navigation);
        this.bottomBar = navigation;
        Function1<Context, ImageView> imageViewFactory = ef.b_2.e_4;
        View imageView = (View) ((b_2$c) imageViewFactory).invoke(jf.a_2.f(jf.a_2.c(constraintLayout), 0));
        ((ImageView) imageView).setImageResource(R.drawable.ic_tabbar_new_ad);
        jf.a_2.b(constraintLayout, imageView);
        this.bottomBarImage = (ImageView) imageView;
        bc.c_2 constraintSet = new bc.c_2();
        constraintSet.c(constraintLayout);
        int matchConstraint = constraintLayout.getMatchConstraint();
        int matchConstraint2 = constraintLayout.getMatchConstraint();
        constraintSet.g(view.getId(), matchConstraint);
        constraintSet.f(view.getId(), matchConstraint2);
        bc.c_2.c_3[] contentConnections = new bc.c_2.c_3[3];
        contentConnections[0] = constraintSet.new c_3(constraintSet.l, 0);
        contentConnections[1] = constraintSet.new c_3(constraintSet.p, 0);
        bc.c_2.a_2 bottomToTop = constraintSet.new a_2(constraintSet.i, constraintSet.h);
        // The content's last connection refers to the bottom bar. bottomBar must therefore be
        // assigned before this point, or getBottomBar fails.
        contentConnections[2] = constraintSet.new b_2(bottomToTop, getBottomBar());
        constraintSet.o(view, contentConnections);
        View bottomBarView = getBottomBar();
        int matchConstraint3 = constraintLayout.getMatchConstraint();
        // The bar is 56 tall, converted by DimenUtil.dimenPx. Its width uses the match-constraint
        // value.
        int barHeight = DimenUtil.dimenPx(constraintLayout, "context", 56);
        constraintSet.g(bottomBarView.getId(), matchConstraint3);
        constraintSet.f(bottomBarView.getId(), barHeight);
        bc.c_2.c_3[] barConnections = new bc.c_2.c_3[2];
        barConnections[0] = constraintSet.new c_3(constraintSet.p, 0);
        barConnections[1] = constraintSet.new c_3(constraintSet.m, 0);
        constraintSet.o(bottomBarView, barConnections);
        ImageView bottomBarImage = this.bottomBarImage;
        // The field was assigned above, so this branch does not run in this method.
        if (bottomBarImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomBarImage");
            throw null;
        }
        bc.c_2.c_3[] imageConnections = new bc.c_2.c_3[2];
        imageConnections[0] = constraintSet.new c_3(constraintSet.p, 0);
        bc.c_2.a_2 bottomSide = constraintSet.m;
        Intrinsics.checkNotNullParameter(bottomSide, "sides");
        Context context = constraintLayout.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // The image's margin of 24 is converted through oe.a_2.c with the layout's context.
        int imageMargin = oe.a_2.c(context, 24);
        imageConnections[1] = constraintSet.new d_2(bottomSide, 0, imageMargin);
        constraintSet.o(bottomBarImage, imageConnections);
        // The constraints are applied first. Then the layout's stored set is cleared and a new
        // layout pass is requested.
        constraintSet.b(constraintLayout, true);
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
        // The constraint layout is attached to the context last, once all its children and
        // constraints are in place.
        jf.a_2.b(ankoContext, constraintLayout);
        return constraintLayout;
    }
}
