/*
 * Builds filters from the section passed as the second argument and the category captured at
 * construction, leaving every other filter field null, and hands them to the view's applyFilters.
 * The final integer goes unchanged to the Filters constructor.
 */
package app.detail;

import cz.alrenex.bazos.model.Filters;
import cz.alrenex.bazos.model.api.Category;
import cz.alrenex.bazos.model.domain.Section;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CategoryFilterAction extends Lambda implements Function2 {
    public final Category category;

    public CategoryFilterAction(Category category) {
        super(2);
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        Section section = (Section) obj2;
        adDetailView.applyFilters(new Filters(null, section, this.category, null, null, null, null, null, null, null, null, null, null, null, 16377));
        return Unit.INSTANCE;
    }
}
