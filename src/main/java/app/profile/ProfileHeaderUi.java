/*
 * Builds the profile screen layout in code with Anko: a CoordinatorLayout whose AppBarLayout
 * stacks an own-profile header, a tab row and a separator, with a ViewPager2 below that scrolls
 * under the app bar. The header is a ConstraintLayout holding the user name, the domain under it
 * and an edit icon at the right, and it starts GONE. createView stores the created views in the
 * public fields; getImgEdit, getTxtUserName and getViewPager throw before that, while
 * getMyProfileHeader and getTabLayout return null.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.ads2.ContainerKt;
import app.ads2.UserNameStyle;
import app.ads2.ViewFactoriesKt;
import app.library.AppExtensions;
import app.resources.ColorUtils;
import cz.alrenex.bazos.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._AppBarLayout;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import views.BaseView;
import views.ViewExtensions;
import app.ads2.TextStyles;

public final class ProfileHeaderUi extends BaseView {

	public ConstraintLayout root;
	/**
	 * Holds the tab row created in createView, whatever its name; exposed through getTabLayout.
	 */
	public TabLayout swipeRefresh;
	public ViewPager2 viewPager;
	public TextView txtUserName;
	public TextView txtUserDomain;
	public ImageView imgEdit;

	public ProfileHeaderUi(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		Function1<Context, _CoordinatorLayout> coordinatorFactory = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
		Context coordinatorContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
		View coordinatorView = (View) coordinatorFactory.invoke(coordinatorContext);
		_CoordinatorLayout coordinator = (_CoordinatorLayout) coordinatorView;
		Function1<Context, _AppBarLayout> appBarFactory = $$Anko$Factories$DesignViewGroup.INSTANCE.getAPP_BAR_LAYOUT();
		Context appBarContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0);
		View appBarView = (View) appBarFactory.invoke(appBarContext);
		LinearLayout appBar = (_AppBarLayout) appBarView;
		// A null outline provider means the app bar casts no elevation shadow.
		appBar.setOutlineProvider(null);
		Context headerContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(appBar), 0);
		_ConstraintLayout header = new _ConstraintLayout(headerContext);
		// Starts hidden; nothing in this class makes it visible.
		header.setVisibility(View.GONE);
		ViewExtensions.setBackgroundColorRes(header, R.color.backgroundsPrimary);
		txtUserName = TextStyles.addPrimaryHeadline(header, UserNameStyle.INSTANCE);
		this.txtUserDomain = TextStyles.addSecondaryTextMediumWithDefaults(header, null, 1);
		Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
		Context imageContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(header), 0);
		View imageView = (View) imageViewFactory.invoke(imageContext);
		ImageView editButton = (ImageView) imageView;
		// A plain ImageView made clickable; 16dp padding on each side enlarges the touch area
		// around the icon.
		editButton.setClickable(true);
		Context paddingContext = editButton.getContext();
		Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
		int padding = DimensionsKt.dip(paddingContext, 16);
		editButton.setPadding(padding, padding, padding, padding);
		Context drawableContext = editButton.getContext();
		Intrinsics.checkNotNullExpressionValue(drawableContext, "context");
		editButton.setImageDrawable(AppExtensions.tintedDrawable(drawableContext, R.drawable.ic_edit,
				R.color.iconsPrimary));
		// The borderless selectable background gives a ripple that is not clipped to the icon's
		// bounds, and the content description lets screen readers announce the button.
		editButton.setBackground(ColorUtils.getSelectableBackground(editButton, R.attr.selectableItemBackgroundBorderless));
		editButton.setContentDescription(ColorUtils.getString(editButton, R.string.profile_edit_title));
		AnkoInternals.addView(header, imageView);
		imgEdit = (ImageView) imageView;

		// clone copies the header's current children into the set, so all three views must already
		// be added; that is why the icon is added just above.
		ConstraintSetBuilder constraints = new ConstraintSetBuilder();
		constraints.clone(header);
		View userName = getTxtUserName();
		int matchConstraint = header.getMatchConstraint();
		// Match-constraint width (0dp) makes the name stretch between its start and end
		// connections instead of wrapping its text.
		constraints.constrainWidth(userName.getId(), matchConstraint);
		ConstraintSetBuilder.Connection[] userNameConstraints = new ConstraintSetBuilder.Connection[3];
		Pair topSides = constraints.getTOPS();
		Intrinsics.checkParameterIsNotNull(topSides, "sides");
		Context topContext = header.getContext();
		Intrinsics.checkExpressionValueIsNotNull(topContext, "context");
		int topMargin = DimensionsKt.dip(topContext, 24);
		// Name: 24dp below the parent's top, 16dp from its start, and its end 16dp before the edit
		// icon's start, so a long name narrows instead of running under the icon.
		userNameConstraints[0] = constraints.new Connection(topSides, ConstraintSet.PARENT_ID, topMargin);
		Pair startSides = constraints.getSTARTS();
		Intrinsics.checkParameterIsNotNull(startSides, "sides");
		Context startContext = header.getContext();
		Intrinsics.checkExpressionValueIsNotNull(startContext, "context");
		int startMargin = DimensionsKt.dip(startContext, 16);
		userNameConstraints[1] = constraints.new Connection(startSides, ConstraintSet.PARENT_ID, startMargin);
		ConstraintSetBuilder.Side endSide = constraints.getEND();
		ConstraintSetBuilder.Side startSide = constraints.getSTART();
		Pair endToStartSides = new Pair(endSide, startSide);
		View editTarget = getImgEdit();
		editTarget.getId();
		Context endContext = header.getContext();
		Intrinsics.checkExpressionValueIsNotNull(endContext, "context");
		int endMargin = DimensionsKt.dip(endContext, 16);
		userNameConstraints[2] = constraints.new Connection(endToStartSides, editTarget.getId(), endMargin);
		constraints.connect(userName, userNameConstraints);

		TextView userDomain = this.txtUserDomain;
		if (userDomain == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtUserDomain");
			throw null;
		}
		ConstraintSetBuilder.Connection[] domainConstraints = new ConstraintSetBuilder.Connection[3];
		ConstraintSetBuilder.Side topSide = constraints.getTOP();
		ConstraintSetBuilder.Side bottomSide = constraints.getBOTTOM();
		Pair topToBottomSides = new Pair(topSide, bottomSide);
		View nameAbove = getTxtUserName();
		nameAbove.getId();
		Context belowContext = header.getContext();
		Intrinsics.checkExpressionValueIsNotNull(belowContext, "context");
		int belowMargin = DimensionsKt.dip(belowContext, 4);
		// Domain: 4dp below the name, start aligned with the name's start (margin 0), and 16dp
		// above the parent's bottom, so a header that wraps its content is 24dp + name + 4dp +
		// domain + 16dp tall.
		domainConstraints[0] = constraints.new Connection(topToBottomSides, nameAbove.getId(), belowMargin);
		Pair domainStartSides = constraints.getSTARTS();
		TextView nameStart = getTxtUserName();
		domainConstraints[1] = constraints.new Connection(domainStartSides, nameStart.getId(), 0);
		Pair bottomSides = constraints.getBOTTOMS();
		Intrinsics.checkParameterIsNotNull(bottomSides, "sides");
		Context bottomContext = header.getContext();
		Intrinsics.checkExpressionValueIsNotNull(bottomContext, "context");
		int bottomMargin = DimensionsKt.dip(bottomContext, 16);
		domainConstraints[2] = constraints.new Connection(bottomSides, ConstraintSet.PARENT_ID, bottomMargin);
		constraints.connect(userDomain, domainConstraints);

		ImageView editIcon = getImgEdit();
		ConstraintSetBuilder.Connection[] editConstraints = new ConstraintSetBuilder.Connection[3];
		Pair endSides = constraints.getENDS();
		// Edit icon: pinned to the parent's end and to both its top and bottom, which centers it
		// vertically in the header.
		editConstraints[0] = constraints.new Connection(endSides, ConstraintSet.PARENT_ID, 0);
		Pair verticalSides = constraints.getTOPS();
		editConstraints[1] = constraints.new Connection(verticalSides, ConstraintSet.PARENT_ID, 0);
		editConstraints[2] = constraints.new Connection(constraints.getBOTTOMS(), ConstraintSet.PARENT_ID, 0);
		constraints.connect(editIcon, editConstraints);
		// applyTo writes the constraints into the children's layout params; the stored set is then
		// cleared and a layout requested so the new constraints take effect.
		constraints.applyTo(header);
		header.setConstraintSet(null);
		header.requestLayout();
		AnkoInternals.addView(appBar, header);
		this.root = header;

		// Tab row: full width and wrap height; scroll flags 0 keep it fixed in the app bar instead
		// of scrolling away with the content.
		TabLayout container = ContainerKt.createContainer$default(appBar, null, 1);
		AppBarLayout.LayoutParams containerParams = new AppBarLayout.LayoutParams(-1, -2);
		containerParams.setScrollFlags(0);
		container.setLayoutParams(containerParams);
		swipeRefresh = container;
		// Separator under the tabs, also kept fixed with scroll flags 0.
		View separator = ViewFactoriesKt.createSeparatorDefault(appBar, null, 1);
		AppBarLayout.LayoutParams separatorParams = new AppBarLayout.LayoutParams(-2, -2);
		separatorParams.setScrollFlags(0);
		separator.setLayoutParams(separatorParams);
		// The app bar spans the coordinator's width and wraps its height.
		AnkoInternals.addView(coordinator, appBarView);
		((AppBarLayout) appBarView).setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -2));
		ViewPager2 pager = ViewFactoriesKt.createViewPager(coordinator, null, 1);
		CoordinatorLayout.LayoutParams pagerParams = new CoordinatorLayout.LayoutParams(-1, -1);
		// ScrollingViewBehavior places the pager below the AppBarLayout and couples the pager's
		// nested scrolling to it, while the pager fills the rest of the screen.
		pagerParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
		pager.setLayoutParams(pagerParams);
		viewPager = pager;
		AnkoInternals.addView(ui, coordinatorView);
		return (CoordinatorLayout) coordinatorView;
	}

	/**
	 * The header with the user's name, domain and edit icon: hidden until the own profile is shown.
	 */
	public final ConstraintLayout getMyProfileHeader() {
		// Returns null until createView has run.
		return root;
	}

	/**
	 * The tab row above the pager.
	 */
	public final TabLayout getTabLayout() {
		// Returns null until createView has run.
		return swipeRefresh;
	}

	/**
	 * Throws UninitializedPropertyAccessException before createView; createView itself calls it
	 * while building constraints, after the icon is assigned.
	 */
	public final ImageView getImgEdit() {
		ImageView imgEdit = this.imgEdit;
		if (imgEdit == null) {
			Intrinsics.throwUninitializedPropertyAccessException("imgEdit");
			throw null;
		}
		return imgEdit;
	}

	/**
	 * Same check for the name view, which createView reads right after assigning it.
	 */
	public final TextView getTxtUserName() {
		TextView txtUserName = this.txtUserName;
		if (txtUserName == null) {
			Intrinsics.throwUninitializedPropertyAccessException("txtUserName");
			throw null;
		}
		return txtUserName;
	}

	public final ViewPager2 getViewPager() {
		ViewPager2 viewPager = this.viewPager;
		if (viewPager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewPager");
			throw null;
		}
		return viewPager;
	}
}
