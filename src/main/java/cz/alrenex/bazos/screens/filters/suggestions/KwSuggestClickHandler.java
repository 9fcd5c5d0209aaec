/*
 * Routes a click value to one of five keyword-presenter handlers, picked by the kind fixed at
 * construction, so one class can serve as several click listeners. The argument is cast to the
 * type that the chosen handler expects. A kind paired with the wrong argument type fails with
 * ClassCastException.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import android.text.Spannable;

import app.adtype.OneArgFunction;
import app.suggestions.CategorySuggestion;
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.HistoricalItem;

public final class KwSuggestClickHandler implements OneArgFunction {
    // Selects which presenter callback receives the value.
    public final int kind;
    public final KwSuggestPresenter presenter;

    public KwSuggestClickHandler(KwSuggestPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return KwSuggestPresenter.onKeywordSuggestionClicked(this.presenter, (SearchData.Suggestion.Keyword) obj);
            case 1:
                return KwSuggestPresenter.onSearchedItemArrowClicked(this.presenter, (Spannable) obj);
            case 2:
                return KwSuggestPresenter.onHistoricalItemClicked(this.presenter, (HistoricalItem) obj);
            case 3:
                return KwSuggestPresenter.onDeleteItemClicked(this.presenter, (HistoricalItem) obj);
            // Any kind outside 0 to 3 falls through to the category handler, so an unexpected kind
            // is treated as a category click rather than failing.
            default:
                return KwSuggestPresenter.onCategoryClicked(this.presenter, (CategorySuggestion) obj);
        }
    }
}
