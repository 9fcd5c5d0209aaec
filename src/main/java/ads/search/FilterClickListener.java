/*
 * Handles clicks from the ads list toolbar, choosing the behavior from the action code given to
 * the constructor. Code 0 makes the activity go back. Code 1 opens the keyword suggestions screen,
 * and any other code opens the filters screen. Both screens are started from search results with
 * the fragment's current filters.
 */
package ads.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.filters.FiltersFragment;
import cz.alrenex.bazos.screens.filters.FiltersPresenter;
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment;
import cz.alrenex.bazos.screens.filters.suggestions.KwSuggestPresenter;

public final class FilterClickListener implements View.OnClickListener {
    public final int action;
    public final AdsListFragment fragment;

    @Override
    public final void onClick(View it) {
        // Any value other than 0 or 1 falls through to the filters screen; AdsListFragment passes
        // 2 for its filters button.
        switch (action) {
            case 0: {
                fragment.requireActivity().onBackPressed();
                return;
            }

            case 1: {
                KwSuggestPresenter.Companion companion = KwSuggestPresenter.Companion;
                Filters filters = fragment.getPresenter().filters;
                // When no filters are set, a new Filters from its no-argument constructor is
                // passed, so the suggestions screen always gets arguments.
                Bundle arguments = companion.getArguments(filters == null
                        ? new Filters(
                        ) : filters, KeywordSuggestionsFragment.StartedFrom.SEARCH_RESULTS);
                BaseFragmentActivity fragmentActivity = fragment.getFragmentActivity();
                Fragment suggestionsFragment = new KeywordSuggestionsFragment();
                suggestionsFragment.setArguments(arguments);
                // Shown through the hosting BaseFragmentActivity, using the class name as the tag.
                fragmentActivity.showFragment(suggestionsFragment, KeywordSuggestionsFragment.class.getName(), KeywordSuggestionsFragment.class.getName(), true, null);
                return;
            }

            default: {
                Filters filters = fragment.getPresenter().filters;
                // Uses the same null fallback as the suggestions case, but builds the arguments
                // through FiltersPresenter.
                Bundle arguments = FiltersPresenter.Companion.createArguments(filters == null
                        ? new Filters(
                        ) : filters, FiltersFragment.StartedFrom.SEARCH_RESULTS);
                BaseFragmentActivity fragmentActivity = fragment.getFragmentActivity();
                Fragment filtersFragment = new FiltersFragment();
                filtersFragment.setArguments(arguments);
                fragmentActivity.showFragment(filtersFragment,
                        FiltersFragment.class.getName(), FiltersFragment.class.getName(), true, null);
                return;
            }
        }
    }

    public FilterClickListener(AdsListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
