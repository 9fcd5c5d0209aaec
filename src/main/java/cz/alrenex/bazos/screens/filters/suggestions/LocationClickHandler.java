/*
 * Dispatches a click value to one of three location-presenter handlers, chosen by the kind fixed
 * at construction. The argument is cast to the type each handler expects, so pairing a kind with
 * the wrong value type fails with ClassCastException.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import app.adtype.OneArgFunction;
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.HistoricalItem;

public final class LocationClickHandler implements OneArgFunction {
    // Selects which presenter callback receives the value.
    public final int kind;
    public final LocationSuggestPresenter presenter;

    public LocationClickHandler(LocationSuggestPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LocationSuggestPresenter.onLocationSuggestionClicked(this.presenter, (SearchData.Suggestion.Location) obj);
            case 1:
                return LocationSuggestPresenter.onHistoricalItemClicked(this.presenter, (HistoricalItem) obj);
            // Every kind other than 0 and 1 reaches the delete handler, so an out-of-range kind
            // acts as a delete click.
            default:
                return LocationSuggestPresenter.onDeleteItemClicked(this.presenter, (HistoricalItem) obj);
        }
    }
}
