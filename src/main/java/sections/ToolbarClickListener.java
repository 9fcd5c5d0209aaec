/*
 * Handles clicks on the home toolbar's two buttons, chosen by index. Index 0 logs HOME_SEARCH and
 * opens KeywordSuggestionsFragment, and any other value logs HOME_FILTER and opens
 * FiltersFragment. Both branches start from an empty Filters marked as started from HOME and hand
 * the new fragment to the owning activity's showFragment, with the class name as both tag
 * arguments.
 */
package sections;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.filters.FiltersFragment;
import cz.alrenex.bazos.screens.filters.FiltersPresenter;
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment;
import cz.alrenex.bazos.screens.filters.suggestions.KwSuggestPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int index;
    public final SectionsFragment owner;

    @Override
    public final void onClick(View it) {
        // index is fixed at construction; anything but 0, not just 1, falls to the filters branch.
        switch (this.index) {
            case 0: {
                SectionsFragment sectionsFragment = this.owner;
                Intrinsics.checkNotNullParameter(sectionsFragment, "this$0");
                sectionsFragment.getFaTracker().trackEvent(AnalyticsEvent.HOME_SEARCH, null);

                // Arguments are built first and attached with setArguments before showFragment, so
                // they are in place before the activity shows the fragment.
                Bundle args = KwSuggestPresenter.Companion.getArguments(new Filters(), KeywordSuggestionsFragment.StartedFrom.HOME);
                BaseFragmentActivity activity = sectionsFragment.getFragmentActivity();
                Fragment fragment = new KeywordSuggestionsFragment();
                fragment.setArguments(args);
                activity.showFragment(fragment, fragment.getClass().getName(), fragment.getClass().getName(), true, null);
                return;
            }
            default: {
                SectionsFragment sectionsFragment = this.owner;
                Intrinsics.checkNotNullParameter(sectionsFragment, "this$0");
                sectionsFragment.getFaTracker().trackEvent(AnalyticsEvent.HOME_FILTER, null);

                Bundle args2 = FiltersPresenter.Companion.createArguments(new Filters(), FiltersFragment.StartedFrom.HOME);
                BaseFragmentActivity activity = sectionsFragment.getFragmentActivity();
                Fragment fragment = new FiltersFragment();
                fragment.setArguments(args2);
                activity.showFragment(fragment, FiltersFragment.class.getName(), FiltersFragment.class.getName(), true, null);
            }
        }
    }

    public ToolbarClickListener(SectionsFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
