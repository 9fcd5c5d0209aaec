/*
 * Declares the filter screen's side of a presenter contract: Observable streams carry user actions
 * such as clicks, filter changes and price input out to the presenter, and the show methods and
 * setLoading carry state back in. It extends LoginView, so any implementation also meets that
 * contract.
 */
package app.filters;

import cz.alrenex.bazos.model.Filters;


import app.view.LoginView;
import io.reactivex.Observable;

public interface FiltersView extends LoginView {
    Observable<Object> applyClicks();

    Observable<Object> categoryClicks();

    Observable<Object> filterChanges();

    Observable<Object> locationClicks();

    Observable<Object> priceClicks();

    void setLoading(boolean loading);

    void showAdType(Filters filters);

    void showCategories(Filters filters);

    /**
     * FilterViewConsumer passes null as categoryId when no category is selected.
     */
    void showCategory(String sectionId, String categoryId);

    void showFilters(Filters filters);

    void showLocation(Filters filters);

    void showPrice(Filters filters);

    void showPriceRange(Integer priceFrom, Integer priceTo);

    Observable<Integer> priceStream();

    Observable<Object> resetClicks();

    Observable<Object> searchClicks();

    Observable<Object> sectionClicks();

    void showSection(String sectionId);

    void showSummary(Filters filters);

    Observable<Object> realEstateTypeClicks();

    /**
     * Emits after a new price range was set.
     */
    Observable<Object> priceChanges();
}
