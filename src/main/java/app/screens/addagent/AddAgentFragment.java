/*
 * Renders the form for creating or editing a search agent and opens a picker screen for each
 * field. It exposes click, text and seek bar streams for AddAgentPresenter, and offers methods
 * that open pickers or re-render the form. Each picker sends its value back as a fragment result
 * under a request key. The matching listener registered in onCreate copies the presenter's current
 * AgentViewModel with the new value and passes it to updateViewModel. showFilterSummary writes the
 * model into the views, including a radius seek bar and a map shown only for a located place.
 * Because the map arrives asynchronously, the summary is rendered again once the map is ready.
 */
package app.screens.addagent;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.adtype.AdTypeUtilsKt;
import app.categories.CategoriesFragment;
import app.helpers.ViewExtensionsKt;
import app.options.OptionsDialog;
import app.brasalix.BrasaLixFragment;
import app.registry.Binding;
import app.sections2.SectionsListScreen;
import app.ui.BasePresenterFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxSeekBar;
import com.jakewharton.rxbinding2.widget.RxTextView;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.App;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.model.NotificationFrequency;
import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.TransactionType;
import cz.alrenex.bazos.model.domain.ZipGeoCode;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.model.domain.searchoptions.SearchOptions;
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter;
import cz.alrenex.bazos.screens.agent.add.AgentLocationOptionsProvider;
import cz.alrenex.bazos.screens.agent.add.AgentViewModel;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.dialogs.options.Option;
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment;
import cz.alrenex.bazos.screens.filters.suggestions.KwSuggestPresenter;
import cz.alrenex.bazos.screens.filters.suggestions.LocationSuggestPresenter;
import cz.alrenex.bazos.screens.filters.suggestions.LocationSuggestionsFragment;
import cz.alrenex.bazos.screens.filters.suggestions.LocationType;
import cz.alrenex.bazos.screens.filters.suggestions.SearchOptionsFormatter;
import cz.alrenex.bazos.screens.itemselection.ItemSelectionPresenter;
import cz.alrenex.bazos.screens.itemselection.categories.CategoriesPresenter;
import cz.alrenex.bazos.screens.itemselection.sections.SectionsPresenter;
import cz.alrenex.bazos.screens.brasalix.BrasaLixPresenter;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import location.filter.views.LocationFilterFactory;
import location.filter.views.MapBoundsCalculator;
import location.filter.views.MapCameraUpdater;

import app.di.DaggerAppComponent;

import notificationfrequency.NotificationFrequenciesFragment;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Fragment view for AddAgentPresenter that also receives the real estate type choice from
 * OptionsDialog through onOptionSelected. Most result handlers update the form the same way: they
 * copy presenter.viewModel with one changed value and pass the copy to updateViewModel.
 */
@Binding(AddAgentPresenter.class)
public final class AddAgentFragment extends BasePresenterFragment<AddAgentPresenter> implements AddAgentView, OptionsDialog.OptionSelectedListener {
    /**
     * Builds the view tree in onCreateView and gives typed access to each input, the seek bar, the
     * map containers and the create button.
     */
    public final AddAgentUi layout = new AddAgentUi();
    @Inject
    public SearchOptionsFormatter searchOptionsFormatter;
    /**
     * Lives as long as the fragment and is handed to each MapCameraUpdater posted from
     * showFilterSummary.
     */
    public final MapBoundsCalculator radiusMapHelper = new MapBoundsCalculator();
    /**
     * Child map fragment, reused from the child fragment manager when R.id.container_map already
     * holds one.
     */
    public SupportMapFragment mapFragment;
    /**
     * Null until the getMapAsync callback runs; while it is null, showFilterSummary skips the
     * direct camera move.
     */
    public GoogleMap googleMap;
    public static final int ZERO = 0;
    public static final int INITIAL_VALUE = 0;

    @Override
    public Observable<Object> cancelClicks() {
        // Emits clicks on the notification frequency input.
        return layout.getInputLayoutFrequency().getRxClicks();
    }

    @Override
    public Observable<Object> saveClicks() {
        // Emits clicks on the query input.
        return layout.getInputLayoutQuery().getRxClicks();
    }

    @Override
    public Observable<Object> backClicks() {
        // Emits clicks on the category input.
        return layout.getInputLayoutCategory().getRxClicks();
    }

    @Override
    public Observable<Object> categoryClicks() {
        // Emits clicks on the price range input.
        return layout.getInputLayoutPriceFromTo().getRxClicks();
    }

    @Override
    public Observable<Object> realEstateTypeClicks() {
        // Emits clicks on the create button; the confirm menu item also reaches this stream,
        // because onOptionsItemSelected calls performClick on the same button.
        Button button = layout.getBtnCreate();
        return RxView.clicks(button);
    }

    @Override
    public void showFilterSummary(AgentViewModel vm) {
        // Each call overwrites every displayed value from vm, and the map callback in
        // onViewCreated calls it again with the same model, so repeated calls must leave the form
        // unchanged.
        layout.getInputLayoutQuery().setText(searchOptionsFormatter.formatToDisplayQuery(vm.searchOptions));
        Section section = vm.section;
        layout.getInputLayoutSection().setText(section == null ? null : section.title);
        Category category = vm.category;
        layout.getInputLayoutCategory().setText(category == null ? null : category.getTitle());
        // Picking a category depends on a section, so the category input stays disabled until
        // vm.section is set.
        layout.getInputLayoutCategory().setEnabled(vm.section != null);
        layout.getInputLayoutRealEstateType().setVisibility(vm.showRealities ? View.VISIBLE : View.GONE);
        Context context = requireContext();
        layout.getInputLayoutRealEstateType().setText(AdTypeUtilsKt.labelOf(vm.realEstate, context));
        AddAgentPresenter presenter = getPresenter();
        // A null formatted range is shown as an empty string rather than null.
        String price = presenter.getPriceRangeFormatter().formatRange(presenter.getAppContext(), vm.priceFrom, vm.priceTo, true);
        layout.getInputLayoutPriceFromTo().setText(price == null ? "" : price);
        Context localityContext = requireContext();
        layout.getInputLayoutLocality().setText(LocationFilterFactory.locationLabel(vm.locationType, localityContext, vm.radius, vm.zipGeoCode));

        // The map is shown only for a concrete location that has coordinates
        boolean showMap = false;
        if (vm.locationType != LocationType.ANYWHERE) {
            ZipGeoCode zipGeoCode = vm.zipGeoCode;
            if ((zipGeoCode == null ? null : zipGeoCode.location) != null) {
                showMap = true;
            }
        }
        layout.getMapWithSeekBarContainer().setVisibility(showMap ? View.VISIBLE : View.GONE);

        // Converts the radius in km into a 0-based seek bar position: up to 20 km each km is one
        // step, above that each 5 km is one step. For 10 km the position is 9; for 35 km, (35 -
        // 20) / 5 + 20 = 23, and the decrement gives 22. Integer division drops the remainder, so
        // 37 km also lands on 22.
        if (vm.radius != null) {
            SeekBar seekBarRadius = layout.getSeekBarRadius();
            getPresenter().getRadiusComputer();
            int progress = vm.radius;
            // Radii above 20 km move in 5 km steps on the seek bar
            if (progress > 20) {
                progress = (progress - 20) / 5 + 20;
            }
            // Position 0 stands for 1 km, hence the decrement after scaling.
            progress--;
            seekBarRadius.setProgress(progress);
        }

        ZipGeoCode zipGeoCode = vm.zipGeoCode;
        // Centers the map at once when it is ready; when googleMap is null, camera placement waits
        // for the re-render in the getMapAsync callback.
        if (zipGeoCode != null) {
            LatLng latLng = zipGeoCode.location;
            if (latLng != null) {
                com.google.android.gms.maps.model.LatLng position = new com.google.android.gms.maps.model.LatLng(latLng.latitude.value, latLng.longitude.value);
                GoogleMap map = this.googleMap;
                if (map != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLng(position));
                }
            }
        }

        MapBoundsCalculator.MapViews mapViews = new MapBoundsCalculator.MapViews(this.googleMap, layout.getContainerMapWithRadius(), layout.getImgRadius());
        ZipGeoCode center = vm.zipGeoCode;
        LatLng centerLatLng = center == null ? null : center.location;
        Integer radius = vm.radius;
        // Posted to the main looper rather than run inline, so the camera and radius overlay
        // update in a later message, after this method has set the map container's visibility. The
        // map inside mapViews may still be null here.
        new Handler(Looper.getMainLooper()).post(new MapCameraUpdater(radius, centerLatLng, mapViews, radiusMapHelper));

        Integer radiusText = vm.radius;
        // getString fills the km format with the radius; a null radius clears the text.
        layout.getTxtRadius().setText(radiusText == null ? null : getString(R.string.formatter_km, radiusText));

        EditText editText = layout.getInputLayoutAgentName().getEditText();
        if (editText != null) {
            ViewExtensionsKt.updateText(editText, vm.agentName);
        }
        String agentName = vm.agentName;
        EditText agentNameEditText = layout.getInputLayoutAgentName().getEditText();
        // The hint is only rewritten while the field lacks focus; the focus listener set in
        // onViewCreated covers the focused case. An empty name shows the hint string and a
        // non-empty name shows the label string.
        if (agentNameEditText != null && !agentNameEditText.hasFocus()) {
            int hint = agentName == null || agentName.length() == 0 ? R.string.add_agent_agent_name_hint
                    : R.string.add_agent_agent_name_label;
            layout.getInputLayoutAgentName().setHint(getString(hint));
        }

        NotificationFrequency frequency = vm.notificationFrequency;
        // A null frequency clears the field.
        layout.getInputLayoutFrequency().setText(frequency != null ? getString(frequency.getDisplayedTextResource()) : null);
    }

    @Override
    public void showCategorySelector(AgentViewModel vm) {
        // Opens the keyword suggestions screen, seeded with the current search options and marked
        // as started from the agent form. The fragment's class name is used for both name
        // arguments of showFragment, as in the other openers below.
        Bundle arguments = KwSuggestPresenter.Companion.getArguments(new Filters(vm.searchOptions, null, null, null, null, null, null, null, null, null, null, null, null, null, 16382), KeywordSuggestionsFragment.StartedFrom.AGENT);
        BaseFragmentActivity activity = getFragmentActivity();
        KeywordSuggestionsFragment keywordSuggestionsFragment = new KeywordSuggestionsFragment();
        keywordSuggestionsFragment.setArguments(arguments);
        activity.showFragment(keywordSuggestionsFragment, keywordSuggestionsFragment.getClass().getName(), keywordSuggestionsFragment.getClass().getName(), true, null);
    }

    @Override
    public void showRealEstateTypeSelector(AgentViewModel viewModel) {
        // Options are built from TransactionType.values() with the current choice marked.
        // onOptionSelected maps the chosen index back through the same array, so both sides must
        // use the same order.
        TransactionType[] values = TransactionType.values();
        Context requireContext = requireContext();
        Option[] options = AdTypeUtilsKt.toOptions(values, requireContext, viewModel.realEstate);
        OptionsDialog optionsDialog = new OptionsDialog();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("DIALOG_TITLE_RESOURCE_KEY", Integer.valueOf(R.string.add_agent_real_estate_dialog_title));
        pairs[1] = new Pair<>("OPTIONS_KEY", options);
        // Dialog id 1 is the value onOptionSelected checks to recognize this dialog's answer.
        pairs[2] = new Pair<>("DIALOG_ID_KEY", 1);
        optionsDialog.setArguments(BundleKt.bundleOf(pairs));
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        optionsDialog.show(getChildFragmentManager(), "RealEstateTypeDialog");
    }

    @Override
    public void showSectionSelector(AgentViewModel viewModel) {
        // Opens the location suggestions, seeded only with the current zip code;
        // AgentLocationOptionsProvider supplies the choices offered.
        Bundle bundle = LocationSuggestPresenter.Companion.getArguments(new Filters(null, null, null, null, null, null, viewModel.zipGeoCode, null, null, null, null, null, null, null, 16319), new AgentLocationOptionsProvider());
        BaseFragmentActivity activity = getFragmentActivity();
        LocationSuggestionsFragment locationSuggestionsFragment = new LocationSuggestionsFragment();
        locationSuggestionsFragment.setArguments(bundle);
        activity.showFragment(locationSuggestionsFragment, locationSuggestionsFragment.getClass().getName(), locationSuggestionsFragment.getClass().getName(), true, null);
    }

    @Override
    public Observable<Object> sectionClicks() {
        // The presenter shows the real estate type dialog for these clicks.
        return layout.getInputLayoutRealEstateType().getRxClicks();
    }

    @Override
    public Observable<Object> sortClicks() {
        // Emits clicks on the section input.
        return layout.getInputLayoutSection().getRxClicks();
    }

    @Override
    public void setSectionAndCategory(String sectionId, String categoryId) {
        // Opens the categories screen with both ids in its arguments.
        Bundle bundle = CategoriesPresenter.createArgumentsWithSection(sectionId, categoryId);
        BaseFragmentActivity activity = getFragmentActivity();
        CategoriesFragment categoriesFragment = new CategoriesFragment();
        categoriesFragment.setArguments(bundle);
        activity.showFragment(categoriesFragment, categoriesFragment.getClass().getName(), categoriesFragment.getClass().getName(), true, null);
    }

    @Override
    public void setNotificationFrequency(NotificationFrequency notificationFrequency) {
        // The frequency is passed in its toString form; a null frequency passes null.
        Bundle bundle = ItemSelectionPresenter.createArguments(notificationFrequency == null ? null : notificationFrequency.toString());
        BaseFragmentActivity activity = getFragmentActivity();
        NotificationFrequenciesFragment notificationFrequenciesFragment = new NotificationFrequenciesFragment();
        notificationFrequenciesFragment.setArguments(bundle);
        activity.showFragment(notificationFrequenciesFragment, notificationFrequenciesFragment.getClass().getName(), notificationFrequenciesFragment.getClass().getName(), true, null);
    }

    @Override
    public void setSectionId(String sectionId) {
        // Opens the sections list with the current section id in its arguments.
        Bundle bundle = SectionsPresenter.createArguments(sectionId);
        BaseFragmentActivity activity = getFragmentActivity();
        SectionsListScreen sectionsListScreen = new SectionsListScreen();
        sectionsListScreen.setArguments(bundle);
        activity.showFragment(sectionsListScreen, sectionsListScreen.getClass().getName(), sectionsListScreen.getClass().getName(), true, null);
    }

    @Override
    public void setPriceRange(Integer priceFrom, Integer priceTo) {
        // Bounds become decimal strings, the form PriceSetResultListener parses back with
        // Integer.parseInt; a null bound stays null.
        Bundle bundle = BrasaLixPresenter.createArguments(priceFrom == null ? null : Integer.valueOf(priceFrom.intValue()).toString(), priceTo == null ? null : Integer.valueOf(priceTo.intValue()).toString());
        BaseFragmentActivity activity = getFragmentActivity();
        BrasaLixFragment brasaLixFragment = new BrasaLixFragment();
        brasaLixFragment.setArguments(bundle);
        activity.showFragment(brasaLixFragment, brasaLixFragment.getClass().getName(), brasaLixFragment.getClass().getName(), true, null);
    }

    @Override
    public Observable<Integer> radiusValues() {
        SeekBar seekBar = layout.getSeekBarRadius();
        // Emits raw seek bar positions, on the scale showFilterSummary writes, and only for
        // changes the user makes. skipInitialValue drops the value emitted on subscribe, and
        // distinctUntilChanged drops repeats of the same position.
        Observable<Integer> distinctUntilChanged = RxSeekBar.userChanges(seekBar).skipInitialValue().distinctUntilChanged();
        return distinctUntilChanged;
    }

    @Override
    public Observable<Object> radiusChanges() {
        // The presenter opens the location search for these clicks.
        return layout.getInputLayoutLocality().getRxClicks();
    }

    @Override
    public AnalyticsEvent getScreenName() {
        // Editing and adding report different analytics screens.
        return getPresenter().isEditing ? AnalyticsEvent.EDIT_AGENT_SCREEN : AnalyticsEvent.ADD_AGENT_SCREEN;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException unless App.getAppComponent() returns a
        // DaggerAppComponent; the dependencies are set here, before any result listener below can
        // run.
        DaggerAppComponent daggerAppComponent = (DaggerAppComponent) App.getAppComponent();
        spInteractor = daggerAppComponent.spInteractorProvider.get();
        faTracker = daggerAppComponent.analyticsTrackerProvider.get();
        this.searchOptionsFormatter = daggerAppComponent.getSearchOptionsFormatter();
        // Each listener below is registered on this fragment under one request key. androidx
        // delivers a result when another fragment sets one under that key, once this fragment is
        // at least started.
        final class SearchLocationResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
            SearchLocationResultListener() {
                super(2);
            }

            @Override
            public Unit invoke(String requestKey, Bundle bundle) {
                // A result without a location type is ignored. Otherwise the radius is recomputed
                // from the new location and the current radius before the model is copied.
                LocationType parcelable = (LocationType) bundle.getParcelable("key_location_type");
                if (parcelable != null) {
                    AddAgentPresenter presenter = AddAgentFragment.this.getPresenter();
                    ZipGeoCode value = (ZipGeoCode) bundle.getParcelable("key_location");
                    Integer radius = presenter.getRadiusComputer().resolveDistance(value, presenter.viewModel.radius);
                    presenter.updateViewModel(AgentViewModel.copy(presenter.viewModel, null, null, null, null, null, parcelable, value, radius, null, null, false, null, 3871));
                }
                return Unit.INSTANCE;
            }
        }
        FragmentKt.setFragmentResultListener(this, "request_search_location", new SearchLocationResultListener());
        final class SearchKeywordResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
            SearchKeywordResultListener() {
                super(2);
            }

            @Override
            public Unit invoke(String requestKey, Bundle bundle) {
                // Ignored when no search options are present; otherwise the options are stored and
                // HideImeAction is run on the main thread.
                SearchOptions parcelable = (SearchOptions) bundle.getParcelable("key_search_options");
                if (parcelable != null) {
                    AddAgentPresenter presenter = AddAgentFragment.this.getPresenter();
                    presenter.updateViewModel(AgentViewModel.copy(presenter.viewModel, null, null, parcelable, null, null, null, null, null, null, null, false, null, 4091));
                    ViewExtensionsKt.runOnMainThread(new HideImeAction(AddAgentFragment.this));
                }
                return Unit.INSTANCE;
            }
        }
        FragmentKt.setFragmentResultListener(this, "request_search_keyword", new SearchKeywordResultListener());
        final class SuggestionsLeftListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
            SuggestionsLeftListener() {
                super(2);
            }

            @Override
            public Unit invoke(String requestKey, Bundle bundle) {
                // Only runs HideImeAction on the main thread; the model is left untouched.
                ViewExtensionsKt.runOnMainThread(new HideImeSecondAction(AddAgentFragment.this));
                return Unit.INSTANCE;
            }
        }
        FragmentKt.setFragmentResultListener(this, "request_suggestions_left", new SuggestionsLeftListener());
        final class PriceSetResultListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
            PriceSetResultListener() {
                super(2);
            }

            @Override
            public Unit invoke(String requestKey, Bundle bundle2) {
                AddAgentPresenter presenter = AddAgentFragment.this.getPresenter();
                String string = bundle2.getString("key_price_from");
                String string2 = bundle2.getString("key_price_to");
                // Each bound is parsed on its own, so either may be null; a non-numeric string
                // makes parseInt throw NumberFormatException.
                Integer priceFrom = string == null ? null : Integer.valueOf(Integer.parseInt(string));
                Integer priceTo = string2 == null ? null : Integer.valueOf(Integer.parseInt(string2));
                presenter.updateViewModel(AgentViewModel.copy(presenter.viewModel, null, null, null, priceFrom, priceTo, null, null, null, null, null, false, null, 4071));
                return Unit.INSTANCE;
            }
        }
        FragmentKt.setFragmentResultListener(this, "request_price_set", new PriceSetResultListener());
        final class SectionSelectListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
            SectionSelectListener() {
                super(2);
            }

            @Override
            public Unit invoke(String requestKey, Bundle bundle2) {
                AddAgentPresenter presenter = AddAgentFragment.this.getPresenter();
                Section parcelable = (Section) bundle2.getParcelable("key_section");
                AgentViewModel agentViewModel = presenter.viewModel;
                // Choosing a section always resets the real estate type to NOT_SELECTED.
                TransactionType notSelected = TransactionType.NOT_SELECTED;
                // Real estate options are shown only for the "RE" section
                boolean isRealEstate = false;
                // Each link of the id chain is null-checked, so a missing section, id or idValue
                // yields false.
                if (parcelable != null && parcelable.id != null && parcelable.id.idValue != null && parcelable.id.idValue.equals("RE")) {
                    isRealEstate = true;
                }
                presenter.updateViewModel(AgentViewModel.copy(agentViewModel, parcelable, null, null, null, null, null, null, null, notSelected, null, isRealEstate, null, 2812));
                return Unit.INSTANCE;
            }
        }
        FragmentKt.setFragmentResultListener(this, "request_section_select", new SectionSelectListener());
        final class CategorySelectListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
            CategorySelectListener() {
                super(2);
            }

            @Override
            public Unit invoke(String requestKey, Bundle bundle2) {
                AddAgentPresenter presenter = AddAgentFragment.this.getPresenter();
                // The category is copied as read, so a result without key_category passes null
                // into the copy.
                presenter.updateViewModel(AgentViewModel.copy(presenter.viewModel, null, (Category) bundle2.getParcelable("key_category"), null, null, null, null, null, null, null, null, false, null, 4093));
                return Unit.INSTANCE;
            }
        }
        FragmentKt.setFragmentResultListener(this, "request_category_select", new CategorySelectListener());
        final class NotificationFrequencyListener extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
            NotificationFrequencyListener() {
                super(2);
            }

            @Override
            public Unit invoke(String requestKey, Bundle bundle2) {
                // Ignored when no frequency is present.
                NotificationFrequency notificationFrequency = (NotificationFrequency) bundle2.getParcelable("key_notification_frequency");
                if (notificationFrequency != null) {
                    AddAgentPresenter presenter = AddAgentFragment.this.getPresenter();
                    presenter.updateViewModel(AgentViewModel.copy(presenter.viewModel, null, null, null, null, null, null, null, null, null, null, false, notificationFrequency, 2047));
                }
                return Unit.INSTANCE;
            }
        }
        FragmentKt.setFragmentResultListener(this, "request_notification_frequency_select", new NotificationFrequencyListener());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the menu that holds R.id.menu_confirm, which onOptionsItemSelected handles.
        inflater.inflate(R.menu.fragment_add_agent, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        AddAgentUi addAgentUi = this.layout;
        // The view is built against the parent container, so a null container fails here with
        // NullPointerException.
        Objects.requireNonNull(container);
        return addAgentUi.createView(ViewExtensionsKt.createViewBinder(container));
    }

    @Override
    public void onInitActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onInitActionBar(actionBar, toolbar);
        // The title follows the editing state through getTitle and goes to both the action bar and
        // the toolbar when present; the action bar also gets the up arrow.
        String title = getTitle();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Confirm is forwarded as a click on the create button, so it goes through the same stream
        // as a tap on the button.
        if (item.getItemId() == R.id.menu_confirm) {
            layout.getBtnCreate().performClick();
        }
        // The superclass still receives every item, confirm included.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Button button = layout.getBtnCreate();
        // The button text comes from the presenter's resource id, read at every start; a null id
        // clears the text.
        Integer buttonTextRes = getPresenter().getTitleResId();
        button.setText(buttonTextRes == null ? null : getString(buttonTextRes.intValue()));
    }

    @Override
    public void onOptionSelected(int id, int which) {
        // Only the real estate type dialog, created with id 1, is handled; other ids are ignored.
        if (id == 1) {
            AddAgentPresenter presenter = getPresenter();
            // which is an index into TransactionType.values(), the same array the dialog options
            // were built from.
            TransactionType transactionType = AdTypeUtilsKt.typeAt(TransactionType.values(), which);
            presenter.updateViewModel(AgentViewModel.copy(presenter.viewModel, null, null, null, null, null, null, null, null, transactionType, null, false, null, 3839));
        }
    }

    @Override
    public Observable<String> queryChanges() {
        EditText editText = layout.getInputLayoutAgentName().getEditText();
        // Unlike radiusValues, RxTextView.textChanges emits the current text on subscribe; if
        // there is no edit text, this fails with NullPointerException.
        Objects.requireNonNull(editText);
        return RxTextView.textChanges(editText).map(text -> text.toString());
    }

    @Override
    public void hideProgress() {
        EditText editText = layout.getInputLayoutAgentName().getEditText();
        if (editText != null) {
            // Moves focus to the agent name field.
            editText.requestFocus();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AddAgentUi addAgentUi = this.layout;
        EditText editText = addAgentUi.getInputLayoutAgentName().getEditText();
        if (editText != null) {
            // While the name is empty, gaining focus shows the label and losing it shows the hint;
            // once the field has text, the hint is left alone.
            RxView.focusChanges(editText).subscribe(hasFocus -> {
                if (TextUtils.isEmpty(editText.getText())) {
                    addAgentUi.getInputLayoutAgentName().setHint(getString(hasFocus ? R.string.add_agent_agent_name_label : R.string.add_agent_agent_name_hint));
                }
            });
        }
        // After recreation the child fragment manager may already hold the map fragment, so it is
        // looked up before a new one is added. Adding one every time would stack a second map in
        // the container.
        this.mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.container_map);
        if (this.mapFragment == null) {
            SupportMapFragment newMapFragment = new SupportMapFragment();
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            beginTransaction.add(R.id.container_map, newMapFragment);
            beginTransaction.commit();
            this.mapFragment = newMapFragment;
        }
        SupportMapFragment currentMapFragment = this.mapFragment;
        if (currentMapFragment != null) {
            // Map controls are disabled, and the dark style is applied while a context exists. The
            // map is then stored and the summary rendered again, so the camera can move now that
            // googleMap is set.
            currentMapFragment.getMapAsync(it -> {
                ViewExtensionsKt.disableMapControls(it);
                Context context = getContext();
                if (context != null) {
                    ViewExtensionsKt.setDarkMapStyle(it, context);
                }
                this.googleMap = it;
                AgentViewModel vm = getPresenter().viewModel;
                // Skipped while the presenter has no model.
                if (vm != null) {
                    showFilterSummary(vm);
                }
            });
        }
        ViewGroup rootView = layout.getRootView();
        rootView.requestFocus();
    }

    @Override
    public String getTitle() {
        // The same string is used for the action bar and toolbar in onInitActionBar.
        String string = getString(getPresenter().isEditing ? R.string.edit_agent_title : R.string.add_agent_title);
        return string;
    }

    @Override
    public void dismissView() {
        // Shows the validation error string as a snack message.
        showSnack(R.string.add_agent_validation_error);
    }

    @Override
    public void onAgentSaved(AgentCompositeId agentId) {
        String str;
        // The result key tells the receiver whether an agent was edited or added, and the id
        // travels under agent_id. The result is set before the back press leaves this screen.
        if (getPresenter().isEditing) {
            str = "EDIT_AGENT_REQ_CODE";
        } else {
            str = "ADD_AGENT_REQ_CODE";
        }
        FragmentKt.setFragmentResult(this, str, BundleKt.bundleOf(new Pair<>("agent_id", agentId)));
        getFragmentActivity().onBackPressed();
    }
}
