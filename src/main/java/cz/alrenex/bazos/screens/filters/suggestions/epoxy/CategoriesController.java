/*
 * Turns a list of category suggestions into one Epoxy model per entry, each wired to the click
 * callback given at construction.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import app.adtype.OneArgFunction;
import app.suggestions.CategorySuggestion;

import com.airbnb.epoxy.TypedEpoxyController;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesController extends TypedEpoxyController<List<CategorySuggestion>> {
    private final OneArgFunction<CategorySuggestion, Unit> onClick;

    public CategoriesController(OneArgFunction<CategorySuggestion, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    public void buildModels(List<CategorySuggestion> data) {
        // A null list produces no models instead of throwing.
        if (data != null) {
            for (final CategorySuggestion item : data) {
                final OneArgFunction<CategorySuggestion, Unit> onClick = this.onClick;
                CategoryModel_ id = new CategoryModel_(item, onClick)
                        .id(item.id);
                add(id);
            }
        }
    }
}
