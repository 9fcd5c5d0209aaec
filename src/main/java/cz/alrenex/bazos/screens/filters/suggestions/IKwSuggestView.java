/*
 * View contract for the keyword suggestion screen. On top of the shared suggestion view, it sets
 * exact-match and excluded-word options, starts an ad search with chosen filters and an action
 * string, and reports search and history analytics events.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import androidx.annotation.StringRes;

import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

public interface IKwSuggestView extends ISuggestView {
    void setExactQuery(boolean exactQuery);
    void setExcludedWords(String excludedWords);
    void searchAds(Filters filters, String searchAction);

    /**
     * Redeclared with the same signatures as in ISuggestView, so implementers still write each
     * method only once.
     */
    @Override
    void showSnack(String message);
    @Override
    void showSnack(@StringRes int resId);

    @Override
    void showPasswordDialog(boolean forcePasswordDialog);
    @Override
    void openPhoneConfirmScreen(ConfirmPhoneSource confirmPhoneSource);

    void logSearchDeleteQueryEvent();
    void logSearchDeleteAllQueriesEvent();

    void logSearchSuggestionsUsedEvent(String query, KeywordSuggestionsFragment.EventSuggestionType tab);

    void logSearchSuggestionsPerformedEvent(String query, boolean offered);

    void logSearchHistoryUsedEvent();

}
