/*
 * Feeds RxJava emissions into the location presenter: kind 0 delivers a suggestion list, kind 1 a
 * resolved ZipGeoCode, and any other kind an error. This lets one class serve as both success and
 * error consumers.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import cz.alrenex.bazos.model.domain.ZipGeoCode;


import java.util.List;
import io.reactivex.functions.Consumer;

public final class LocationSuggestConsumer implements Consumer {
    // Selects which presenter callback receives the value.
    public final int kind;
    public final LocationSuggestPresenter presenter;

    public LocationSuggestConsumer(LocationSuggestPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LocationSuggestPresenter.onSuggestionsReceived(this.presenter, (List) obj);
                return;
            case 1:
                LocationSuggestPresenter.onZipGeoCodeReceived(this.presenter, (ZipGeoCode) obj);
                return;
            default:
                // Every kind other than 0 and 1 lands here, and the value must be a Throwable or
                // the cast fails.
                LocationSuggestPresenter.onError(this.presenter, (Throwable) obj);
                return;
        }
    }
}
