package app.filters;

import cz.alrenex.bazos.model.Filters;

import gc.p_2;

import app.view.LoginView;

/**
 * Stream methods expose user input. The show methods render parts of the current Filters, and
 * setLoading toggles the busy state.
 */
public interface FiltersView extends LoginView {
    p_2<Object> applyClicks();

    p_2<Object> categoryClicks();

    p_2<Object> filterChanges();

    p_2<Object> locationClicks();

    p_2<Object> priceClicks();

    void setLoading(boolean loading);

    void showAdType(Filters filters);

    void showCategories(Filters filters);

    /**
     * categoryId is null when no category is chosen.
     */
    void showCategory(String sectionId, String categoryId);

    void showFilters(Filters filters);

    void showLocation(Filters filters);

    void showPrice(Filters filters);

    /**
     * Either bound may be null, for an open-ended range.
     */
    void showPriceRange(Integer priceFrom, Integer priceTo);

    p_2<Integer> priceStream();

    p_2<Object> resetClicks();

    p_2<Object> searchClicks();

    p_2<Object> sectionClicks();

    void showSection(String sectionId);

    void showSummary(Filters filters);
}
