/*
 * Shows a list of ads bound to an AdsPresenter, with a search-style toolbar, a row of filter chips
 * and favorites toggled by long press. onViewCreated reads the presenter's current Filters once to
 * fill the search text, the clear button and the chips, and wires the toolbar, swipe refresh,
 * offline retry and scroll listeners through helper classes in this package. The presenter's
 * trackNextDelivery flag is shared state: onResume sets it and showAds clears it. The searchButton
 * and clearSearchButton fields are assigned only in onViewCreated, so clearSearch and
 * clearSearchClicks depend on it having run first.
 */
package ads.search;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ads.ui.AdsBaseFragment;
import ads.ui.ToolbarFactory;
import app.common2.AnalyticsTracker;
import app.helpers.ViewExtensionsKt;
import app.registry.Binding;
import kotlin.text.StringsKt;
import com.jakewharton.rxbinding3.view.RxView;
import kotlin.collections.CollectionsKt;
import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Ad;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;
import cz.alrenex.bazos.screens.ads.AdsPresenter;
import cz.alrenex.bazos.screens.ads.FilterItem;
import cz.alrenex.bazos.screens.ads.epoxy.filter.FilterController;
import app.filters2.AdsRepository;
import io.reactivex.Observable;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import location.filter.views.LocationFilterFactory;

@Binding(AdsPresenter.class)
public final class AdsListFragment extends AdsBaseFragment<AdsPresenter> implements AdsDelivery {
    public static final int NO_ID = 0;
    /**
     * Looked up from the toolbar in onViewCreated and null until then.
     */
    public View clearSearchButton;
    public TextView searchButton;
    public TextView filtersButton;
    public final SearchToolbarFactory searchToolbarFactory = new SearchToolbarFactory();
    /**
     * Set to true in the constructor and returned by hasFilters.
     */
    public final boolean filterable;
    /**
     * Owns the adapter for the filter chip row; onViewCreated attaches that adapter and feeds it
     * the chip list.
     */
    public final FilterController filterController;

    public AdsListFragment() {
        filterable = true;
        filterController = new FilterController();
    }

    @Override
    public Observable<Unit> clearSearchClicks() {
        View clearSearchButton = this.clearSearchButton;
        // Emits Unit on each click of the clear button, so the field must already be set by
        // onViewCreated.
        Observable<Unit> map = RxView.clicks(clearSearchButton);
        return map;
    }

    @Override
    public void showAds(List<Ad> ads, String str) {
        // The base class renders the list first; the block below only adds analytics.
        super.showAds(ads, str);
        // trackNextDelivery is set true in onResume and cleared here. The analytics event therefore fires
        // once for the first delivery of ads after each resume.
        if (getPresenter().trackNextDelivery) {
            getPresenter().trackNextDelivery = false;
            AnalyticsTracker faTracker = getFaTracker();
            AnalyticsEvent screenName = getScreenName();
            Pair[] bundleArray = new Pair[3];
            // has_results is sent as the string "1" for a non-empty list and "0" for an empty one.
            String valueOf = String.valueOf(!ads.isEmpty() ? 1 : 0);
            bundleArray[0] = new Pair<>("has_results", valueOf);
            Filters filters = getPresenter().filters;
            String urlPath;
            // A missing Filters or Section still sends the section key, with a null value.
            if (filters != null) {
                Section section = filters.section;
                if (section != null) {
                    urlPath = section.urlPath;
                } else {
                    urlPath = null;
                }
            } else {
                urlPath = null;
            }
            bundleArray[1] = new Pair<>("section", urlPath);
            // The category URL is read the same way and is null when no category is chosen.
            Filters categoryFilters = getPresenter().filters;
            String url = null;
            if (categoryFilters != null) {
                Category category = categoryFilters.category;
                if (category != null) {
                    url = category.getUrl();
                }
            }
            bundleArray[2] = new Pair<>("category", url);
            // The event comes from getScreenName, so this one call logs either the category screen
            // or the section screen.
            faTracker.trackEvent(screenName, BundleKt.bundleOf(bundleArray));
        }
    }

    @Override
    public AnalyticsEvent getScreenName() {
        // The event depends only on whether a category is set: filters holding a category give the
        // category screen, and null filters or a null category fall back to the section screen.
        Filters filters = getPresenter().filters;
        Category category;
        if (filters != null) {
            category = filters.category;
        } else {
            category = null;
        }
        if (category != null) {
            return AnalyticsEvent.CATEGORY_DETAIL_SCREEN;
        }
        return AnalyticsEvent.SECTION_DETAIL_SCREEN;
    }

    @Override
    public void showFavoriteRemovedSnackbar(int i) {
        // getView is null when the fragment has no view, so no snackbar is shown then.
        View view = getView();
        if (view != null) {
            String string = getString(R.string.favorites_deleted);
            // The snackbar's action button runs RemoveFavoriteAction with the same ad id, which
            // calls the presenter.
            ViewExtensionsKt.showSnackbarWithAction(view, string, R.string.general_back, new RemoveFavoriteAction(i));
        }
    }

    @Override
    public void showFavoriteAddedSnackbar(int i) {
        View view = getView();
        if (view != null) {
            String string = getString(R.string.favorites_added);
            ViewExtensionsKt.showSnackbarWithAction(view, string, R.string.general_back, new AddFavoriteAction(i));
        }
    }

    @Override
    public boolean onAdLongClicked(Ad ad) {
        // Hands the ad and both analytics events to the presenter; returning true consumes the
        // long press.
        getPresenter().toggleFavorite(ad, AnalyticsEvent.ADS_LIST_LIKE, AnalyticsEvent.ADS_LIST_DISLIKE);
        return true;
    }

    @Override
    public void clearSearch(String query) {
        // Puts the toolbar into the same state onViewCreated shows when no query is set: empty
        // text and a hidden clear button.
        searchButton.setText(null);
        clearSearchButton.setVisibility(View.GONE);
    }

    @Override
    public void showOffline() {
        // Hides the empty-list text so that only the offline panel is visible.
        getLayout().getTxtEmpty().setVisibility(View.GONE);
        getLayout().offlineWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFavoriteAdded(int adId) {
        showFavoriteAddedSnackbar(adId);
    }

    @Override
    public void onFavoriteRemoved(int adId) {
        showFavoriteRemovedSnackbar(adId);
    }

    /**
     * A long press on an ad toggles its favorite state instead of opening it.
     */
    @Override
    public boolean canOpenAd(Ad ad) {
        return onAdLongClicked(ad);
    }

    @Override
    public boolean hasFilters() {
        return filterable;
    }

    @Override
    public ToolbarFactory getToolbarFactory() {
        return searchToolbarFactory;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When a result arrives under this key, the listener hides the keyboard on the main thread
        // without reading the result bundle.
        FragmentKt.setFragmentResultListener(this, "request_suggestions_left", new SuggestionsResultListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().trackNextDelivery = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdsView layout = getLayout();
        // For FilterClickListener the int argument selects the action: 0 goes back, 1 opens
        // keyword suggestions and 2 opens the filters screen.
        layout.getToolbar().setOnMenuItemClickListener(new ToolbarActionListener(this, 0));
        layout.getToolbar().setNavigationOnClickListener(new FilterClickListener(this, 0));
        // The lookup can return null, which is why filtersButton is null-checked below.
        this.filtersButton = (TextView) layout.getToolbar().findViewById(R.id.btn_toolbar_filters);
        layout.getSwipeRefreshLayout().setEnabled(true);
        // Pull-to-refresh and toolbar menu clicks share ToolbarActionListener, whose onRefresh
        // asks the presenter to refresh.
        layout.getSwipeRefreshLayout().setOnRefreshListener(new ToolbarActionListener(this, 1));
        // The no-internet panel's button loads the list again from the first page.
        layout.btnRefresh.setOnClickListener(button -> getPresenter().refresh());
        layout.recyclerFilters.setAdapter(filterController.getAdapter());
        View findViewById = layout.getToolbar().findViewById(R.id.btn_toolbar_search);
        TextView searchButton = this.searchButton = (TextView) findViewById;
        Filters searchFilters = getPresenter().filters;
        SearchOptions searchOptions;
        String query;
        // The query is null when either the filters or the search options are missing, and
        // setText(null) leaves the button empty.
        if (searchFilters != null && (searchOptions = searchFilters.searchOptions) != null) {
            query = searchOptions.query;
        } else {
            query = null;
        }
        searchButton.setText(query);
        this.searchButton.setOnClickListener(new FilterClickListener(this, 1));
        View findViewById2 = layout.getToolbar().findViewById(R.id.img_search_toolbar_clear);
        this.clearSearchButton = findViewById2;
        Filters clearFilters = getPresenter().filters;
        SearchOptions clearOptions;
        String clearQuery;
        if (clearFilters != null && (clearOptions = clearFilters.searchOptions) != null) {
            clearQuery = clearOptions.query;
        } else {
            clearQuery = null;
        }
        // The clear button is shown only while a non-blank query is set
        findViewById2.setVisibility(clearQuery != null && !StringsKt.isBlank(clearQuery) ? View.VISIBLE : View.GONE);
        TextView filtersButton = this.filtersButton;
        if (filtersButton != null) {
            filtersButton.setOnClickListener(new FilterClickListener(this, 2));
        }
        AdsPresenter presenter = getPresenter();
        AdsRepository filterFormatter = presenter.adsRepository;
        Filters filters = presenter.filters;
        Section section;
        String sectionTitle;
        if (filters != null && (section = filters.section) != null) {
            sectionTitle = section.title;
        } else {
            sectionTitle = null;
        }
        // Each chip id is its title prefixed with its kind. For example, section title "Cars"
        // gives id "sectionCars", so a section and a category with the same title still get
        // different ids.
        FilterItem sectionItem = sectionTitle == null ? null : new FilterItem("section" + sectionTitle, sectionTitle);
        Category category;
        String categoryTitle;
        if (filters != null && (category = filters.category) != null) {
            categoryTitle = category.getTitle();
        } else {
            categoryTitle = null;
        }
        FilterItem categoryItem = categoryTitle == null ? null : new FilterItem("category" + categoryTitle, categoryTitle);
        // The repository builds the real-estate and price chips from the raw filter values; null
        // filters pass nulls.
        FilterItem filterItem = filterFormatter.createRealEstateFilter(filters == null ? null : filters.realEstateType);
        FilterItem filterItem2 = filterFormatter.createPriceFilter(filters == null ? null : filters.priceFrom,
                filters == null ? null : filters.priceTo);
        FilterItem locationItem = null;
        // A location chip is built only when a zip geo code is set and LocationFilterFactory
        // returns a label for it.
        if (filters != null && filters.zipGeoCode != null) {
            Application application = filterFormatter.context;
            String location = LocationFilterFactory.locationLabel(filters.locationType, application, filters.radius,
                    filters.zipGeoCode);
            if (location != null) {
                locationItem = new FilterItem("location" + location, location);
            }
        }
        // listOfNotNull drops null items and keeps this order: section, category, real estate,
        // price, location.
        List<FilterItem> listOfNotNull = CollectionsKt.listOfNotNull(sectionItem, categoryItem, filterItem, filterItem2,
                locationItem);
        // Shows the divider under the chips only while the list is scrolled away from its top.
        layout.getRecyclerAds().addOnScrollListener(new ScrollToggleListener(this));
        TextView selectedFiltersButton = this.filtersButton;
        if (selectedFiltersButton != null) {
            // Example: with only a section chip the list has one item, so the filters button is
            // selected; with no chips it is not.
            selectedFiltersButton.setSelected(!listOfNotNull.isEmpty());
        }
        this.filterController.setData(listOfNotNull);
    }

    /**
     * Fragment result callback that receives the request key and the result bundle.
     */
    final class SuggestionsResultListener extends Lambda implements Function2 {
        SuggestionsResultListener() {
            super(2);
        }

        public final void invoke(String key, Bundle result) {
            HideImeAction callback = new HideImeAction(AdsListFragment.this);
            ViewExtensionsKt.runOnMainThread(callback);
        }

        /**
         * Casts the generic Function2 arguments and forwards them to the typed overload above.
         */
        @Override
        public Unit invoke(Object key, Object result) {
            invoke((String) key, (Bundle) result);
            return Unit.INSTANCE;
        }
    }

    /**
     * Snackbar action that calls addFavoriteAd on the presenter with the ad id captured at
     * construction.
     */
    final class AddFavoriteAction
            extends Lambda implements Function0 {
        final int adId;

        AddFavoriteAction(int adId) {
            super(0);
            this.adId = adId;
        }

        @Override
        public Object invoke() {
            AdsListFragment.this.getPresenter().addFavoriteAd(adId, true, AnalyticsEvent.ADS_LIST_DISLIKE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Snackbar action that calls removeFavoriteAd on the presenter with the ad id captured at
     * construction.
     */
    final class RemoveFavoriteAction
            extends Lambda implements Function0 {
        final int adId;

        RemoveFavoriteAction(int adId) {
            super(0);
            this.adId = adId;
        }

        @Override
        public Object invoke() {
            AdsListFragment.this.getPresenter().removeFavoriteAd(adId, true, AnalyticsEvent.ADS_LIST_LIKE);
            return Unit.INSTANCE;
        }
    }
}
