/*
 * An RxJava Consumer that ignores the value it receives and pushes part of the presenter's current
 * filters to the view. A fixed mode picks which part: 0 categories, 1 location, 2 price, 3 section
 * id, 4 section plus category, 5 summary, 6 price range, any other value ad type. The filters are
 * read fresh on every emission, so the view gets the state as it is at that moment.
 */
package app.filters;

import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.screens.filters.FiltersPresenter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class FilterViewConsumer implements Consumer {
    /**
     * Fixed at construction and never changed, so one instance always drives the same view update.
     */
    public final int mode;
    public final FiltersPresenter presenter;
    public final FiltersView view;

    /**
     * Presenter-first argument order selects this constructor, which always uses mode 4, the
     * section-and-category update.
     */
    public FilterViewConsumer(FiltersPresenter filtersPresenter, FiltersView filtersView) {
        this.mode = 4;
        this.presenter = filtersPresenter;
        this.view = filtersView;
    }

    /**
     * View-first argument order takes an explicit mode; a value outside 0 to 6 falls through to
     * the ad-type branch.
     */
    public FilterViewConsumer(FiltersView filtersView, FiltersPresenter filtersPresenter, int mode) {
        this.mode = mode;
        this.view = filtersView;
        this.presenter = filtersPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                FiltersPresenter this$0 = this.presenter;
                FiltersView view = this.view;
                int noValue = FiltersPresenter.NO_VALUE;
                // Fails at once if the view or presenter is null instead of failing later inside
                // the view call.
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                view.showCategories(this$0.getFilters());
                return;
            case 1:
                FiltersView view2 = this.view;
                FiltersPresenter this$02 = this.presenter;
                int noValue2 = FiltersPresenter.NO_VALUE;
                Intrinsics.checkNotNullParameter(view2, "$view");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                view2.showLocation(this$02.getFilters());
                return;
            case 2:
                FiltersView view3 = this.view;
                FiltersPresenter this$03 = this.presenter;
                int noValue3 = FiltersPresenter.NO_VALUE;
                Intrinsics.checkNotNullParameter(view3, "$view");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                view3.showPrice(this$03.getFilters());
                return;
            case 3:
                FiltersView view4 = this.view;
                FiltersPresenter this$04 = this.presenter;
                int noValue4 = FiltersPresenter.NO_VALUE;
                Intrinsics.checkNotNullParameter(view4, "$view");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Section section = this$04.getFilters().section;
                // The view receives null when there is no section or the section has no id.
                view4.showSection(section == null || section.id == null ? null : section.id.idValue);
                return;
            case 4:
                FiltersPresenter this$05 = this.presenter;
                FiltersView view5 = this.view;
                int noValue5 = FiltersPresenter.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(view5, "$view");
                Section section2 = this$05.getFilters().section;
                String idValue = section2 == null || section2.id == null ? null : section2.id.idValue;
                // Without a section id the category is not shown at all; for example, a category
                // set with no section produces no view call.
                if (idValue == null) {
                    return;
                }
                Category category = this$05.getFilters().category;
                // The category id is passed as null when no category is chosen, so the view must
                // accept a null second argument.
                view5.showCategory(idValue, category == null ? null : category.getId());
                return;
            case 5:
                FiltersView view6 = this.view;
                FiltersPresenter this$06 = this.presenter;
                int noValue6 = FiltersPresenter.NO_VALUE;
                Intrinsics.checkNotNullParameter(view6, "$view");
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                view6.showSummary(this$06.getFilters());
                return;
            case 6:
                FiltersView view7 = this.view;
                FiltersPresenter this$07 = this.presenter;
                int noValue7 = FiltersPresenter.NO_VALUE;
                Intrinsics.checkNotNullParameter(view7, "$view");
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Both bounds are read from the filters as they stand and passed straight through.
                view7.showPriceRange(this$07.getFilters().priceFrom, this$07.getFilters().priceTo);
                return;
            default:
                FiltersView view8 = this.view;
                FiltersPresenter this$08 = this.presenter;
                int noValue8 = FiltersPresenter.NO_VALUE;
                Intrinsics.checkNotNullParameter(view8, "$view");
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                view8.showAdType(this$08.getFilters());
                return;
        }
    }
}
