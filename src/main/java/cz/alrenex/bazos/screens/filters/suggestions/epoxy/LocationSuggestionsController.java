/*
 * Builds the Epoxy list for the location search screen on top of SuggestionsController. It passes
 * the history item, delete and clear callbacks to the base class and keeps two callbacks of its
 * own. When history is shown, one LocationDataModel_ row is added for each static location option,
 * followed by the base class history rows. Clicks on searched suggestions and on static options
 * are forwarded to the callbacks given in the constructor.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.filters.suggestions.LocationOption;
import cz.alrenex.bazos.screens.filters.suggestions.SearchData;

import app.adtype.NoArgFunction;
import app.adtype.OneArgFunction;

import java.util.List;

import kotlin.Unit;

public final class LocationSuggestionsController extends SuggestionsController<SearchData.Suggestion.Location, SearchData.Location> {

    private final OneArgFunction<SearchData.Suggestion.Location, Unit> onSearchedLocationSuggestionClick;
    private final OneArgFunction<LocationOption.Type, Unit> onSpecificLocationDataClick;

    public LocationSuggestionsController(OneArgFunction<HistoricalItem, Unit> onHistoricalItemClicked, OneArgFunction<HistoricalItem, Unit> onDeleteItemClicked, NoArgFunction<Unit> onClearClicked, OneArgFunction<SearchData.Suggestion.Location, Unit> onSearchedLocationSuggestionClick, OneArgFunction<LocationOption.Type, Unit> onSpecificLocationDataClick) {
        super(null, onHistoricalItemClicked, onDeleteItemClicked, onClearClicked);
        this.onSearchedLocationSuggestionClick = onSearchedLocationSuggestionClick;
        this.onSpecificLocationDataClick = onSpecificLocationDataClick;
    }

    @Override
    public int getEmptyTextResource() {
        // The base controller uses this string resource for its empty state.
        return R.string.filters_search_location_empty_screen;
    }

    @Override
    public boolean getShowSuggestionsTitle() {
        return false;
    }

    @Override
    public void onSearchedSuggestionClick(SearchData.Suggestion.Location suggestion) {
        this.onSearchedLocationSuggestionClick.invoke(suggestion);
    }

    @Override
    public void showSearchHistoryIfPossible(SearchData.Location searchData) {
        // Epoxy shows models in the order they are added, so the static options come above the
        // history that the base class adds.
        showStaticLocationOptions(searchData.getStaticLocationOptions());
        super.showSearchHistoryIfPossible(searchData);
    }

    private void showStaticLocationOptions(List<LocationOption> staticLocationOptions) {
        // A null list adds no rows, and so does an empty list.
        if (staticLocationOptions == null) return;
        for (LocationOption locationOption : staticLocationOptions) {
            LocationDataModel_ locationDataModel = new LocationDataModel_(locationOption, onSpecificLocationDataClick);
            // The id comes from the enum ordinal of the option type. That keeps each row's id
            // stable across rebuilds, but it means the options need distinct types for their ids
            // to be unique.
            locationDataModel.id(new Number[]{locationOption.getType().ordinal()});
            add(locationDataModel);
        }
    }
}
