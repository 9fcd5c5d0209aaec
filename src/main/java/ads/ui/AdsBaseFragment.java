/*
 * Base screen for lists of ads. onCreateView builds the AdsLayout. onViewCreated then wires the
 * recycler: a touch blocker, the layout manager for the chosen grid or list arrangement, the
 * lazily built epoxy adapter, and a scroll listener that loads further pages. The presenter calls
 * back through the AdsView methods to push ads and the loading, refreshing and end-of-list states.
 * The scroll position survives view changes in presenter.savedListState: onPause writes it and the
 * next showAds restores and clears it. Nothing may call getLayout before onCreateView has assigned
 * the layout, or it throws.
 */
package ads.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adlist.AdsWithLastSeenDate;
import app.common2.ColumnCounts;
import app.detail.AdDetailFragment;
import app.layout.AdsLayout;
import app.remote.PreferencesStore;
import app.ui.BasePresenterFragment;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.LayoutMode;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.ads.epoxy.ads.AdsEpoxyController;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.base.activity.SearchMode;
import cz.alrenex.bazos.screens.base.ads.BaseAdsPresenter;
import cz.alrenex.bazos.screens.detail.AdDetailPresenter;
import cz.alrenex.bazos.utils.ContentType;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.Collections;
import utils.ViewUtils;
import views.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;
import app.registry.Binding;

@Binding(BaseAdsPresenter.class)
public abstract class AdsBaseFragment<P extends BaseAdsPresenter<?>> extends BasePresenterFragment<P> implements AdsView {

    /**
     * Always 0; it is set in the static block and read by the click and touch helpers.
     */
    public static final int MODE_DEFAULT;

    /**
     * Set only in onCreateView; read it through getLayout, which throws while it is still null.
     */
    public AdsLayout layout;
    /**
     * Default toolbar builder. Subclasses can supply another by overriding getToolbarFactory,
     * which onCreateView consults.
     */
    public final ToolbarFactory toolbarFactory;

    /**
     * Built on the first getEpoxyController call. It holds two AdClickCallbacks that point back at
     * this fragment, one to open an ad and one to ask whether it may be opened.
     */
    public final Lazy epoxyController;

    static {

        MODE_DEFAULT = 0;

    }

    public AdsBaseFragment() {
        super();

        toolbarFactory = new DefaultToolbarFactory();

        epoxyController = LazyKt.lazy(new EpoxyControllerInitializer());
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getToolbarFactory is an overridable hook, so the toolbar comes from the subclass if it
        // overrides it. requireContext means this must run while the fragment is attached.
        AdsLayout implementation = new AdsLayout(this.getToolbarFactory(), requireContext());
        Intrinsics.checkNotNullParameter(implementation, "<set-?>");
        this.layout = implementation;
        // The layout's root becomes this fragment's view, which onViewCreated then receives.
        return getLayout().getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseAdsPresenter presenter = (BaseAdsPresenter) getPresenter();
        RecyclerView.LayoutManager layoutManager = getLayout().getRecyclerAds().getLayoutManager();
        // The scroll state is kept on the presenter so it outlives this view. It is null when the
        // recycler has no layout manager, and showAds restores it once and then clears it.
        presenter.savedListState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With false the listener returns true, so the recycler swallows every touch and cannot
        // scroll. showAds later installs a pass-through listener.
        getLayout().getRecyclerAds().setOnTouchListener(new PassThroughTouchListener(false, 0));
        // Only screens with filters use the stored arrangement; the rest are always laid out as a
        // grid. animate is false, so no model rebuild is asked for here.
        applyItemsArrangement(hasFilters() ? ((BaseAdsPresenter) this.getPresenter()).getSpInteractor().getAdItemsArrangement() : LayoutMode.GRID, false);
        View containerFilters = getLayout().containerFilters;
        if (containerFilters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("containerFilters");
            throw null;
        }
        // The filter bar is visible exactly when hasFilters returns true.
        containerFilters.setVisibility(!hasFilters() ? View.GONE : View.VISIBLE);
        ImageView imageView = getLayout().imgItemsArrangement;
        if (imageView != null) {
            // Clicks are throttled so rapid taps cannot toggle the arrangement several times
            // before the layout is swapped.
            ViewUtils.setOnClickListenerThrottled(imageView, ViewUtils.DEFAULT_THROTTLE_MILLIS, new ArrangementToggleClickHandler());
            RecyclerView recyclerView = getLayout().getRecyclerAds();
            if (hasFilters()) {
                Context context = recyclerView.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // When filters are shown, the list gets 2 dp of top padding, converted to pixels
                // for this context.
                ViewExtensions.setTopPadding(recyclerView, DimensionsKt.dip(context, 2));
            }

            // The adapter must come from the same controller that applyItemsArrangement configured
            // above, so the models and the layout manager agree.
            recyclerView.setAdapter(getEpoxyController().getAdapter());
            recyclerView.addOnScrollListener(new InfiniteScrollListener(recyclerView, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imgItemsArrangement");
            throw null;
        }
    }

    /**
     * Tells the controller which arrangement to render, then replaces the recycler's layout
     * manager to match. A model rebuild is requested only when animate is true, as it is for a
     * user toggle, because the first setup leaves it to the data update.
     */
    public final void applyItemsArrangement(LayoutMode mode, boolean animate) {
        RecyclerView.LayoutManager layoutManager;
        getEpoxyController().setItemsArrangement(mode);
        if (animate) {
            getEpoxyController().requestModelBuild();
        }

        RecyclerView adsRecycler = getLayout().getRecyclerAds();
        switch (mode) {
            case GRID:
                // A staggered grid whose column count comes from ColumnCounts for ads, using
                // orientation 1, which is vertical.
                layoutManager = new StaggeredGridLayoutManager((ColumnCounts.computeColumnCount(this, ContentType.ADS)), 1);
                break;
            case LINEAR:
                layoutManager = new LinearLayoutManager(getContext());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        adsRecycler.setLayoutManager(layoutManager);

        ImageView imageView = getLayout().imgItemsArrangement;
        if (imageView != null) {

            // The icon follows the stored preference, not the mode argument, and shows the
            // arrangement a tap would switch to. For example, a stored GRID shows the list icon.
            switch (((BaseAdsPresenter) getPresenter()).getSpInteractor().getAdItemsArrangement()) {
                case GRID:
                    imageView.setImageResource(R.drawable.ic_list_view);
                    break;
                case LINEAR:
                    imageView.setImageResource(R.drawable.ic_gallery_view);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Throws if the layout never created the arrangement button.
            Intrinsics.throwUninitializedPropertyAccessException("imgItemsArrangement");
            throw null;
        }

        getLayout().getDividerFilters().setVisibility(View.GONE);
    }

    /**
     * Opens an AdDetailFragment through the activity, using the class name for both name
     * arguments. The detail arguments carry a copy of the ad in which one list argument holds only
     * the thumbnail URL, or null when the thumbnail has no URL.
     */
    public void openAdDetail(Ad ad) {
        BaseFragmentActivity fragmentActivity = this.getFragmentActivity();
        Fragment fragment = new AdDetailFragment();
        // getImageThumbnail() is dereferenced here, so it must not return null for any ad passed
        // in.
        Url thumbnailUrl = ad.getImageThumbnail().url;
        fragment.setArguments(AdDetailPresenter.createArguments(ad.copy(ad.getId(), ad.getDate(), ad.getPrice(), ad.getEmailId(), ad.getTitle(), ad.getEmail(), ad.getImageThumbnail(), ad.getCategory(), ad.getSection(), ad.getRealEstateType(), ad.isTopped(), ad.getViews(), ad.getZipGeoCode(), thumbnailUrl == null ? null : Collections.singletonList(thumbnailUrl), ad.getDescription(), ad.getName(), ad.getPhone(), ad.getUrl(), ad.isFavorite(), ad.getActionPossible(), ad.getPassword(), ad.isTopPossible())));

        fragmentActivity.showFragment(fragment, fragment.getClass().getName(), fragment.getClass().getName(), true, null);
    }

    /**
     * Subclasses override this to show the filter bar and to use the stored arrangement instead of
     * the fixed grid.
     */
    public boolean hasFilters() {
        return false;
    }

    /**
     * Called through AdClickCallback mode 1 by the epoxy controller; the result is returned to it
     * as a Boolean.
     */
    public abstract boolean canOpenAd(Ad ad);

    public ToolbarFactory getToolbarFactory() {
        return this.toolbarFactory;
    }

    /**
     * The first call runs EpoxyControllerInitializer; later calls return the same instance.
     */
    public final AdsEpoxyController getEpoxyController() {
        return (AdsEpoxyController) epoxyController.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException with the name "layout" before onCreateView has
     * run.
     */
    public final AdsLayout getLayout() {
        AdsLayout adsLayout = this.layout;
        if (adsLayout != null) {
            return adsLayout;
        }

        Intrinsics.throwUninitializedPropertyAccessException("layout");
        throw null;
    }

    @Override
    public void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        Toolbar toolbar = getLayout().getToolbar();
        // An empty title falls back to the app name, so a title of "" shows the app_name string.
        boolean not = title.length() == 0;
        if (not) {
            title = this.getString(R.string.app_name);
        }

        toolbar.setTitle(title);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The recycler is hidden while loading, and the controller gets the same flag.
        getLayout().getRecyclerAds().setVisibility(!isLoading ? View.VISIBLE : View.GONE);
        getEpoxyController().setLoading(isLoading);
        AdsLayout layout = this.getLayout();
        // This only stops a running refresh spinner once loading ends; it never starts one.
        if (layout.getSwipeRefreshLayout().isRefreshing() && !isLoading) {
            layout.getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    @Override
    public void setEndReached(boolean endReached) {
        // Inverted: when the end is reached the controller stops showing that more ads are
        // loading.
        getEpoxyController().setLoadingMore(!endReached);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getLayout().getSwipeRefreshLayout().setRefreshing(refreshing);
    }

    @Override
    public boolean isRefreshing() {
        return getLayout().getSwipeRefreshLayout().isRefreshing();
    }

    @Override
    public void showAds(List<Ad> ads, String lastSeenAdId) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        // The saved scroll position is applied before the new data and then cleared, so it takes
        // effect on only one showAds call.
        Parcelable listState = ((BaseAdsPresenter) this.getPresenter()).savedListState;
        if (listState != null) {
            RecyclerView.LayoutManager layoutManager = this.getLayout().getRecyclerAds().getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(listState);
            }

            ((BaseAdsPresenter) this.getPresenter()).savedListState = null;
        }

        // The controller receives the ads together with the last-seen id in one object.
        this.getEpoxyController().setAdsWithLastSeenDate(new AdsWithLastSeenDate(ads, lastSeenAdId));
        // Now that data is shown, touches pass through again (the listener returns false), so the
        // list can scroll.
        this.getLayout().getRecyclerAds().setOnTouchListener(new PassThroughTouchListener(true, 0));
        // The empty text shows only for an empty list.
        this.getLayout().getTxtEmpty().setVisibility(!ads.isEmpty() ? View.GONE : View.VISIBLE);
        // The offline view is hidden whenever ads arrive; the call throws if the layout never
        // created it.
        View offlineWrapper = this.getLayout().offlineWrapper;
        if (offlineWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("offlineWrapper");
            throw null;
        } else {
            offlineWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public SearchMode getToolbarType() {
        // Ad lists use the NONE toolbar search mode unless a subclass overrides this.
        return SearchMode.NONE;
    }

    /**
     * Lazy initializer for epoxyController. It builds the controller with callback mode 0 to open
     * an ad and mode 1 to check whether it may be opened.
     */
    private final class EpoxyControllerInitializer extends Lambda implements Function0 {

        EpoxyControllerInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Object delegatedProperties = AdsEpoxyController.$$delegatedProperties;
            AdsBaseFragment<P> fragment = AdsBaseFragment.this;
            return new AdsEpoxyController(new AdClickCallback(fragment, 0), new AdClickCallback(fragment, 1));
        }

    }

    // Switches the stored arrangement between grid and list.
    private final class ArrangementToggleClickHandler extends Lambda implements Function1 {

        ArrangementToggleClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object p0) {
            Intrinsics.checkNotNullParameter((View) p0, "it");
            AdsBaseFragment<P> fragment = AdsBaseFragment.this;
            BaseAdsPresenter presenter = (BaseAdsPresenter) fragment.getPresenter();
            PreferencesStore interactor = presenter.getSpInteractor();
            // Writes the opposite arrangement: GRID becomes LINEAR and LINEAR becomes GRID.
            switch (presenter.getSpInteractor().getAdItemsArrangement()) {
                case GRID:
                    interactor.saveAdItemsArrangement(LayoutMode.LINEAR);
                    break;
                case LINEAR:
                    interactor.saveAdItemsArrangement(LayoutMode.GRID);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Reads the value back from the store instead of using the one just written, then
            // applies it with animate true so the controller rebuilds its models.
            LayoutMode mode = presenter.getSpInteractor().getAdItemsArrangement();
            int modeDefault = MODE_DEFAULT;
            fragment.applyItemsArrangement(mode, true);
            return Unit.INSTANCE;
        }

    }
}
