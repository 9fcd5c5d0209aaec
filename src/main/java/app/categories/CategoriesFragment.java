/*
 * Category picker built on ItemSelectionFragment. When the user picks an item, OnCategorySelected
 * finds the presenter's category with the same id, returns it as a fragment result, logs the
 * choice to analytics and closes the screen. A missing category list or an id with no match sends
 * a null category and logs it as ALL_CATEGORIES.
 */
package app.categories;

import java.util.Iterator;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.screens.itemselection.categories.CategoriesPresenter;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import app.registry.Binding;
import app.ui.BaseScreenFragment;
import app.itemselection.Item;
import app.itemselection.ItemSelectionFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Binding(CategoriesPresenter.class)
public final class CategoriesFragment extends ItemSelectionFragment<CategoriesPresenter> {
    public static final int NO_REQUEST_CODE = 0;

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.CATEGORY_LIST_SCREEN;
    }

    @Override
    public Function1<Item, Unit> getItemsSource() {
        // Hands the base screen the selection handler below, not a list of items.
        return onCategorySelected;
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.filters_categories_screen_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.filte…_categories_screen_title)");
        return string;
    }

    /**
     * Created with the fragment, as the inner class needs the enclosing instance to reach the
     * presenter.
     */
    public final Function1<Item, Unit> onCategorySelected = new OnCategorySelected();

    /**
     * Returns the chosen category as a fragment result, tracks the choice and closes the screen.
     */
    private final class OnCategorySelected extends Lambda implements Function1 {
        OnCategorySelected() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            Item group = (Item) p1;
            Intrinsics.checkNotNullParameter(group, "group");
            Iterable categories = ((CategoriesPresenter) CategoriesFragment.this.getPresenter()).categories;
            Category category = null;
            Object category2 = null;
            // When the presenter holds no list, the search is skipped and the category stays null.
            if (categories != null) {
                Iterator iterator = categories.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Category it = (Category) element;
                    // Linear search with null-safe id comparison; the first match wins if ids
                    // repeat.
                    if (Intrinsics.areEqual(it.getId(), group.id)) {
                        category2 = element;
                        break;
                    }
                }

                category = (Category) category2;
                category2 = category;
            }

            // Set before the screen closes so the result is in place for the listener of
            // request_category_select; the bundle may carry null under key_category.
            FragmentKt.setFragmentResult(
                    CategoriesFragment.this,
                    "request_category_select",
                    BundleKt.bundleOf(new Pair<>("key_category", category2))
            );

            // Example: a match with a null url, or no match at all, is logged as ALL_CATEGORIES.
            String urlKey = category != null ? category.getUrl() : null;
            if (urlKey == null) {
                urlKey = "ALL_CATEGORIES";
            }

            CategoriesFragment.this.getFaTracker()
                    .trackEvent(
                            AnalyticsEvent.CATEGORY_LIST_SELECT,
                            BundleKt.bundleOf(new Pair<>("category", urlKey))
                    );

            BaseScreenFragment screen = CategoriesFragment.this;
            int requestCode = CategoriesFragment.NO_REQUEST_CODE;
            // Closes the picker through the activity's back handling.
            screen.getFragmentActivity().onBackPressed();
            return Unit.INSTANCE;
        }
    }
}
