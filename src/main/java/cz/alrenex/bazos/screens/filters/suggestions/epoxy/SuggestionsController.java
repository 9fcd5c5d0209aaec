/*
 * Turns a search-data snapshot into the rows of a search screen. It builds a recent-searches
 * section with per-item click and delete callbacks and a clear button, then an optional
 * suggestions section, plus empty-state rows when the data's flags ask for them. Rows are added in
 * that order, which is the order they appear. Subclasses decide whether the suggestions title
 * shows, what a tap on a suggestion does and which text resource the empty-results row uses; the
 * four constructor callbacks are handed straight to the row models.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.text.Spannable;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.filters.suggestions.SearchData;


import java.util.List;

import kotlin.Unit;
import app.adtype.NoArgFunction;
import app.adtype.OneArgFunction;

public abstract class SuggestionsController<Suggestion extends SearchData.Suggestion, Data extends SearchData<Suggestion>> extends TypedEpoxyController<Data> {
    /**
     * Callbacks shared by every row of their kind; each new model receives the same instance.
     */
    private final OneArgFunction<Spannable, Unit> onSearchedItemArrowClicked;
    private final OneArgFunction<HistoricalItem, Unit> onHistoricalItemClicked;
    private final OneArgFunction<HistoricalItem, Unit> onDeleteItemClicked;
    private final NoArgFunction<Unit> onClearClicked;

    public abstract boolean getShowSuggestionsTitle();

    public abstract void onSearchedSuggestionClick(Suggestion suggestion);

    public abstract int getEmptyTextResource();

    public SuggestionsController(
            OneArgFunction<Spannable, Unit> onSearchedItemArrowClicked,
            OneArgFunction<HistoricalItem, Unit> onHistoricalItemClicked,
            OneArgFunction<HistoricalItem, Unit> onDeleteItemClicked,
            NoArgFunction<Unit> onClearClicked) {
        this.onSearchedItemArrowClicked = onSearchedItemArrowClicked;
        this.onHistoricalItemClicked = onHistoricalItemClicked;
        this.onDeleteItemClicked = onDeleteItemClicked;
        this.onClearClicked = onClearClicked;
    }

    @Override
    public void buildModels(Data searchData) {
        // A null snapshot builds no rows at all, so the list ends up empty.
        if (searchData == null) {
            return;
        }
        showSearchHistoryIfPossible(searchData);
        showSuggestionsIfPossible(searchData);
    }

    public void showSearchHistoryIfPossible(Data searchData) {
        List<HistoricalItem> list = searchData.getHistoricalSearchItems();
        // The title, items and clear button appear only for a non-empty history; the empty-history
        // row depends solely on its own flag, so both can show if the data says so.
        if (!(list == null || list.isEmpty())) {
            new ResultsSectionTitleModel_()
                    .id(new Number[]{Integer.valueOf(R.string.filters_search_recent_title)})
                    .titleResId(R.string.filters_search_recent_title)
                    .addTo(this);
            int i = 0;
            // size is the last index: three items give size 2, so models are built for i = 0, 1
            // and 2, and the loop breaks once i equals 2.
            int size = list.size() - 1;
            if (size >= 0) {
                while (true) {
                    int i2 = i + 1;
                    HistoricalItem historicalItem = list.get(i);
                    OneArgFunction<HistoricalItem, Unit> onHistoricalItemClicked = this.onHistoricalItemClicked;
                    OneArgFunction<HistoricalItem, Unit> onDeleteItemClicked = this.onDeleteItemClicked;
                    // Ids come from the position, not the item, so a different search at the same
                    // index reuses the id, and Epoxy rebinds it only if the models differ by
                    // equals.
                    new HistoricalItemModel_(historicalItem, onHistoricalItemClicked, onDeleteItemClicked)
                            .id("historicalItem" + i + '}')
                            .addTo(this);
                    if (i == size) {
                        break;
                    } else {
                        i = i2;
                    }
                }
            }
            NoArgFunction<Unit> onClearClicked = this.onClearClicked;
            new ClearHistoryModel_(onClearClicked)
                    .id("clearButton")
                    .addTo(this);
        }
        if (searchData.getShowEmptyHistory()) {
            new EmptyHistoryModel()
                    .id("emptyScreen")
                    .addTo(this);
        }
    }

    public void showSuggestionsIfPossible(Data searchData) {
        final List<Suggestion> list = searchData.getSuggestions();
        if (list != null && !list.isEmpty()) {
            // This is a subclass hook; when it returns false, suggestions follow directly with no
            // heading.
            if (getShowSuggestionsTitle()) {
                ResultsSectionTitleModel_ resultsSectionTitleModel_ = new ResultsSectionTitleModel_();
                ResultsSectionTitleModel_ resultsSectionTitleModel_2 = resultsSectionTitleModel_;
                resultsSectionTitleModel_2.id(new Number[]{Integer.valueOf(R.string.filters_search_suggestions_title)}).titleResId(R.string.filters_search_suggestions_title);
                resultsSectionTitleModel_2.addTo(this);
            }
            int i = 0;
            int i2 = list.size() - 1;
            if (i2 >= 0) {
                while (true) {
                    final int i3 = i + 1;
                    final Suggestion suggestion = list.get(i);
                    // Each row gets its own lambda capturing its suggestion, so a tap reports that
                    // exact entry; the arrow callback is the one instance shared by all rows.
                    SuggestedItemModel_ suggestedItem = new SuggestedItemModel_(
                            suggestion.getFormattedSuggestion(),
                            () -> handleSuggestionClick(this, suggestion),
                            onSearchedItemArrowClicked);
                    suggestedItem.id("suggestion" + i);
                    suggestedItem.addTo(this);
                    if (i == i2) {
                        break;
                    }
                    i = i3;
                }
            }
        }
        if (searchData.getShowEmptySearchResults()) {
            int emptyTextResource = getEmptyTextResource();
            String searchQuery = searchData.getSearchQuery();
            // A null query is passed on as an empty string, so the empty-results row always gets a
            // non-null query.
            if (searchQuery == null) {
                searchQuery = "";
            }
            new EmptySearchResultsModel_(emptyTextResource, searchQuery).id("emptySearchResults").addTo(this);
        }
    }

    /**
     * Returns Unit.INSTANCE so it can serve as the body of a NoArgFunction<Unit>.
     */
    private static final Unit handleSuggestionClick(SuggestionsController controller, SearchData.Suggestion suggestion) {
        controller.onSearchedSuggestionClick(suggestion);
        return Unit.INSTANCE;
    }
}
