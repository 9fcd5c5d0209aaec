/*
 * An Epoxy controller that builds the keyword suggestion list and adds a categories section before
 * whatever the base SuggestionsController adds. Click callbacks come in through the constructor.
 * Four of them go to the base class for arrow, history, delete and clear actions, while
 * keyword-suggestion and category clicks are kept here. showCategories is the only mutable switch,
 * and callers use setShowCategories to hide or show the category block.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.text.Spannable;

import app.adtype.NoArgFunction;
import app.adtype.OneArgFunction;
import app.suggestions.CategorySuggestion;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.filters.suggestions.SearchData;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdSuggestionsController extends SuggestionsController<SearchData.Suggestion.Keyword, SearchData.Keyword> {
    /**
     * Starts true and is read only in showCategoriesIfPossible, so a change affects the models
     * produced the next time suggestions are shown.
     */
    private boolean showCategories = true;
    private final boolean showSuggestionsTitle = true;
    private final int emptyTextResource = R.string.filters_search_keyword_empty_screen;

    /**
     * Adds a title and one categories model only when the list is non-null, non-empty and
     * showCategories is on. Otherwise nothing is added, so no header appears without categories.
     */
    private final void showCategoriesIfPossible(SearchData.Keyword searchData) {
        List<CategorySuggestion> categoriesSuggestions = searchData.getCategoriesSuggestions();
        if (categoriesSuggestions != null && getShowCategories() && (!categoriesSuggestions.isEmpty())) {
            // The title uses its own string resource id as its Epoxy id, which stays the same
            // across builds.
            ResultsSectionTitleModel_ titleResId = new ResultsSectionTitleModel_().id((Number)R.string.filters_search_categories_title).titleResId(R.string.filters_search_categories_title);
            add(titleResId);
            final OneArgFunction<CategorySuggestion, Unit> onCategoryClicked = this.onCategoryClicked;
            // The whole category list becomes one model whose id is the list's hashCode. A list
            // with different contents usually gets a new id, while an equal list keeps the same
            // one.
            CategoriesModel_ id = new CategoriesModel_(categoriesSuggestions, onCategoryClicked).id((Number)Integer.valueOf(categoriesSuggestions.hashCode()));
            add(id);
        }
    }

    @Override
    public int getEmptyTextResource() {
        return emptyTextResource;
    }

    @Override
    public boolean getShowSuggestionsTitle() {
        return showSuggestionsTitle;
    }

    public final void setShowCategories(boolean showCategories) {
        this.showCategories = showCategories;
    }

    @Override
    public void onSearchedSuggestionClick(SearchData.Suggestion.Keyword keyword) {
        // Forwards the base class's searched-suggestion click to the keyword callback given in the
        // constructor.
        Intrinsics.checkNotNullParameter(keyword, "suggestion");
        this.onSearchedKeywordSuggestionClick.invoke(keyword);
    }

    @Override
    public void showSuggestionsIfPossible(SearchData.Keyword searchData) {
        Intrinsics.checkNotNullParameter(searchData, "searchData");
        // Called before super, so the category models are added ahead of anything the base method
        // adds in this build.
        showCategoriesIfPossible(searchData);
        super.showSuggestionsIfPossible(searchData);
    }

    private final OneArgFunction<SearchData.Suggestion.Keyword, Unit> onSearchedKeywordSuggestionClick;

    private final OneArgFunction<CategorySuggestion, Unit> onCategoryClicked;

    public AdSuggestionsController(OneArgFunction<Spannable, Unit> onSearchedItemArrowClicked, OneArgFunction<HistoricalItem, Unit> onHistoricalItemClicked, OneArgFunction<HistoricalItem, Unit> onDeleteItemClicked, NoArgFunction<Unit> onClearClicked, OneArgFunction<SearchData.Suggestion.Keyword, Unit> onSearchedKeywordSuggestionClick, OneArgFunction<CategorySuggestion, Unit> onCategoryClicked) {
        // Java requires the super call first, so the base class receives these four callbacks
        // before the null checks below run.
        super(onSearchedItemArrowClicked, onHistoricalItemClicked, onDeleteItemClicked, onClearClicked);
        Intrinsics.checkNotNullParameter(onSearchedItemArrowClicked, "onSearchedItemArrowClicked");
        Intrinsics.checkNotNullParameter(onHistoricalItemClicked, "onHistoricalItemClicked");
        Intrinsics.checkNotNullParameter(onDeleteItemClicked, "onDeleteItemClicked");
        Intrinsics.checkNotNullParameter(onClearClicked, "onClearClicked");
        Intrinsics.checkNotNullParameter(onSearchedKeywordSuggestionClick, "onSearchedKeywordSuggestionClick");
        Intrinsics.checkNotNullParameter(onCategoryClicked, "onCategoryClicked");
        this.onSearchedKeywordSuggestionClick = onSearchedKeywordSuggestionClick;
        this.onCategoryClicked = onCategoryClicked;
    }

    public final boolean getShowCategories() {
        return showCategories;
    }
}
