/*
 * An Epoxy model that holds a category list and a click callback for one CategoriesLayout.
 * createViewLayout builds the layout with the current callback, and bind pushes the current list
 * into that layout's controller. This way a rebound view shows new categories without being
 * recreated.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.ViewGroup;

import app.adtype.OneArgFunction;
import app.suggestions.CategorySuggestion;


import java.util.List;


import ui.advancedsearch.LayoutModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class CategoriesModel extends LayoutModel<CategoriesLayout> {
    private List<CategorySuggestion> categories;
    private OneArgFunction<CategorySuggestion, Unit> onClick;

    public CategoriesModel(List<CategorySuggestion> categories, OneArgFunction<CategorySuggestion, Unit> onClick) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.categories = categories;
        this.onClick = onClick;
    }

    public final List<CategorySuggestion> getCategories() {
        return categories;
    }

    public final OneArgFunction<CategorySuggestion, Unit> getOnClick() {
        return onClick;
    }

    /**
     * A null list set here is passed on by bind, and CategoriesController then builds no models.
     */
    public final void setCategories(List<CategorySuggestion> list) {
        categories = list;
    }

    /**
     * The callback is read only in createViewLayout, not in bind, so only layouts created after
     * this call use the new callback.
     */
    public final void setOnClick(final OneArgFunction<CategorySuggestion, Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public void bind(CategoriesLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        // Depends on the layout's view having been built, because getController throws until then.
        layout.getController().setData(this.categories);
    }

    @Override
    public CategoriesLayout createViewLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new CategoriesLayout(parent, this.onClick);
    }
}
