/*
 * Epoxy model that shows one category suggestion as a tappable text. createViewLayout supplies a
 * CategoryLayout, and bind writes its text and click handler.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.ViewGroup;

import app.adtype.OneArgFunction;
import app.suggestions.CategorySuggestion;


import base.AnkoEpoxyModel;
import kotlin.Unit;

public class CategoryModel extends AnkoEpoxyModel<CategoryLayout> {

    private CategorySuggestion category;
    private OneArgFunction<CategorySuggestion, Unit> onClick;

    public CategoryModel(CategorySuggestion category, OneArgFunction<CategorySuggestion, Unit> onClick) {
        this.category = category;
        this.onClick = onClick;
    }

    @Override
    public CategoryLayout createViewLayout(ViewGroup parent) {
        return new CategoryLayout(parent);
    }

    public final CategorySuggestion getCategory() {
        return category;
    }

    public final OneArgFunction<CategorySuggestion, Unit> getOnClick() {
        return onClick;
    }

    public final void setCategory(CategorySuggestion category) {
        this.category = category;
    }

    public final void setOnClick(OneArgFunction<CategorySuggestion, Unit> oneArgFunction) {
        this.onClick = oneArgFunction;
    }

    @Override
    public void bind(CategoryLayout viewHolder) {
        viewHolder.getTxtCategory().setText(this.category.name);
        // The lambda calls getOnClick and getCategory when the tap happens rather than at bind
        // time, so it uses whatever values are stored at that moment.
        viewHolder.getTxtCategory().setOnClickListener(view -> getOnClick().invoke(getCategory()));
    }
}
