/*
 * Defers building a suggestions request until create() is called, keeping the presenter and search
 * text captured at construction. The constructor overload that is used fixes whether the keyword
 * presenter or the location presenter builds the request.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import factories.Factory;

public final class PresenterSuggestionProvider implements Factory {
    // 0 for a keyword presenter, 1 for a location presenter.
    public final int kind;
    public final Object presenter;
    public final String text;

    public PresenterSuggestionProvider(KwSuggestPresenter kwSuggestPresenter, String text) {
        this.kind = 0;
        this.presenter = kwSuggestPresenter;
        this.text = text;
    }

    public PresenterSuggestionProvider(LocationSuggestPresenter locationSuggestPresenter, String text) {
        this.kind = 1;
        this.presenter = locationSuggestPresenter;
        this.text = text;
    }

    @Override
    public final Object create() {
        // Kind is final and set only by the two constructors, so it always matches the presenter's
        // real type and the casts below hold.
        switch (this.kind) {
            case 0:
                return KwSuggestPresenter.createSuggestionsRequest((KwSuggestPresenter) this.presenter, this.text);
            default:
                return LocationSuggestPresenter.createSuggestionsRequest((LocationSuggestPresenter) this.presenter, this.text);
        }
    }
}
