/*
 * Builds the ads list screen in code with Anko: a CoordinatorLayout holding a pull-to-refresh
 * layout with a staggered-grid recycler in it, plus a centered progress bar and a centered,
 * initially hidden empty-state text drawn over the list. createView creates the views and stores
 * them in the public fields, so the field getters return null until it has run, except getList,
 * which throws. The span count passed to the constructor is read by ListConfigAction when it sets
 * the grid's layout manager.
 */
package app.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import views.EpoxyRecyclerList;
import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.design.$$Anko$Factories$DesignViewGroup;
import org.jetbrains.anko.design._CoordinatorLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SwipeRefreshLayoutViewGroup;
import views.BaseView;
import views.ViewExtensions;
import app.ads2.TextStyles;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ui.advancedsearch.ToolbarFactoryHelper;

public final class AdsListUi extends BaseView {

	public SwipeRefreshLayout swipeRefresh;
	public RecyclerView list;
	public TextView emptyText;
	public ProgressBar progressBar;
	/**
	 * Number of grid columns, fixed per instance and read once when the list is configured.
	 */
	public final int spanCount;

	public AdsListUi(Context context, int spanCount) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		this.spanCount = spanCount;
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		Intrinsics.checkNotNullParameter(ui, "ui");
		Function1<Context, _CoordinatorLayout> coordinatorFactory = $$Anko$Factories$DesignViewGroup.INSTANCE.getCOORDINATOR_LAYOUT();
		Context coordinatorContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
		View coordinatorView = (View) coordinatorFactory.invoke(coordinatorContext);
		_CoordinatorLayout coordinator = (_CoordinatorLayout) coordinatorView;
		Function1<Context, SwipeRefreshLayout> swipeRefreshFactory = $$Anko$Factories$SwipeRefreshLayoutViewGroup.INSTANCE.getSWIPE_REFRESH_LAYOUT();
		Context swipeRefreshContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0);
		View swipeRefreshView = (View) swipeRefreshFactory.invoke(swipeRefreshContext);
		SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) swipeRefreshView;
		refreshLayout.setColorSchemeResources(R.color.accentPrimary);
		// The recycler is created against the refresh layout and shaped by ListConfigAction; the
		// returned list is kept so getList can hand it out.
		EpoxyRecyclerList recyclerView = ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(refreshLayout, new ListConfigAction());
		this.list = recyclerView;
		// The refresh layout is added first, so the progress bar and the empty text added after it
		// are drawn above it; -1 by -1 (MATCH_PARENT) makes it fill the coordinator.
		AnkoInternals.addView(coordinator, swipeRefreshView);
		SwipeRefreshLayout addedRefreshLayout = (SwipeRefreshLayout) swipeRefreshView;
		addedRefreshLayout.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
		this.swipeRefresh = addedRefreshLayout;
		Function1<Context, ProgressBar> progressFactory = $$Anko$Factories$Sdk27View.INSTANCE.getPROGRESS_BAR();
		Context progressContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(coordinator), 0);
		View progressView = (View) progressFactory.invoke(progressContext);
		AnkoInternals.addView(coordinator, progressView);
		ProgressBar progress = (ProgressBar) progressView;
		// -2 by -2 is WRAP_CONTENT, and gravity 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 |
		// CENTER_VERTICAL 16), so the spinner sits in the middle of the screen.
		CoordinatorLayout.LayoutParams progressParams = new CoordinatorLayout.LayoutParams(-2, -2);
		progressParams.gravity = 17;
		progress.setLayoutParams(progressParams);
		this.progressBar = progress;
		// EmptyTextStyleAction starts this text GONE, so callers must make it visible themselves.
		TextView text = TextStyles.addSecondaryTextMedium(coordinator, EmptyTextStyleAction.INSTANCE);
		CoordinatorLayout.LayoutParams textParams = new CoordinatorLayout.LayoutParams(-2, -2);
		textParams.gravity = 17;
		text.setLayoutParams(textParams);
		this.emptyText = text;
		// The coordinator is attached to the Anko context only after all its children are built.
		AnkoInternals.addView(ui, coordinatorView);
		return (CoordinatorLayout) coordinatorView;
	}

	public final View getRoot() {
		return getView();
	}

	public final SwipeRefreshLayout getSwipeRefreshLayout() {
		return swipeRefresh;
	}

	public final TextView getTxtEmpty() {
		return emptyText;
	}

	public final ProgressBar getProgress() {
		return progressBar;
	}

	/**
	 * Throws UninitializedPropertyAccessException when called before createView, unlike the other
	 * getters, which return null then.
	 */
	public final RecyclerView getList() {
		RecyclerView list = this.list;
		if (list == null) {
			Intrinsics.throwUninitializedPropertyAccessException("list");
			throw null;
		}
		return list;
	}

	/**
	 * Stateless styling for the empty-state text, shared as one INSTANCE: hidden by default,
	 * centered text and 16dp side padding.
	 */
	public static final class EmptyTextStyleAction extends Lambda implements Function1 {

		public static final AdsListUi.EmptyTextStyleAction INSTANCE = new AdsListUi.EmptyTextStyleAction();

		public final void invoke(TextView view) {
			Intrinsics.checkNotNullParameter(view, "$this$txtDescriptionNormal");
			view.setVisibility(View.GONE);
			view.setGravity(17);
			Context context = view.getContext();
			Intrinsics.checkExpressionValueIsNotNull(context, "context");
			ViewExtensions.setHorizontalPadding(view, DimensionsKt.dip(context, 16));
		}

		public EmptyTextStyleAction() {
			super(1);
		}

		/**
		 * Untyped entry point required by Function1: casts to TextView, delegates to the typed
		 * invoke and returns Unit.
		 */
		@Override
		public Object invoke(Object view) {
			this.invoke((TextView) view);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Inner rather than static because it reads the enclosing instance's spanCount.
	 */
	public final class ListConfigAction extends Lambda implements Function1 {

		public ListConfigAction() {
			super(1);
		}

		public final void invoke(EpoxyRecyclerList recyclerView) {
			Intrinsics.checkNotNullParameter(recyclerView, "$this$noSharedPoolEpoxyRecyclerView");
			// -1 by -1 (MATCH_PARENT) lets the list fill its parent; 8dp padding on every side
			// keeps items off the edges.
			recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
			Context horizontalContext = recyclerView.getContext();
			Intrinsics.checkExpressionValueIsNotNull(horizontalContext, "context");
			ViewExtensions.setHorizontalPadding(recyclerView, DimensionsKt.dip(horizontalContext, 8));
			Context verticalContext = recyclerView.getContext();
			Intrinsics.checkExpressionValueIsNotNull(verticalContext, "context");
			ViewExtensions.setVerticalPadding(recyclerView, DimensionsKt.dip(verticalContext, 8));
			// With clipping off, items scroll through the 8dp padding instead of being cut at its
			// border.
			recyclerView.setClipToPadding(false);
			// Orientation 1 is VERTICAL, so spanCount is the number of columns; for example
			// spanCount 2 lays ads out in two columns of varying height.
			recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AdsListUi.this.spanCount, 1));
		}

		@Override
		public Object invoke(Object recyclerView) {
			this.invoke((EpoxyRecyclerList) recyclerView);
			return Unit.INSTANCE;
		}
	}
}
