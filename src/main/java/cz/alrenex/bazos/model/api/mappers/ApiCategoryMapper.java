/*
 * Maps an optional API category to a Category. It returns null when no category is given and
 * replaces a missing title or URL with an empty string.
 */
package cz.alrenex.bazos.model.api.mappers;

import cz.alrenex.bazos.model.api.ApiCategory;
import cz.alrenex.bazos.model.api.Category;

import javax.inject.Inject;

public final class ApiCategoryMapper {

    @Inject
    public ApiCategoryMapper() {
    }

    /**
     * The id is passed through as is, even when null. Category receives the id, then the URL, then
     * the title.
     */
    private final Category toCategory(final ApiCategory apiCategory) {
        final String id = apiCategory.getId();
        final String title = apiCategory.getTitle();
        String str;
        if (title == null) {
            str = "";
        } else {
            str = title;
        }
        final String url = apiCategory.getUrl();
        String str2;
        if (url == null) {
            str2 = "";
        } else {
            str2 = url;
        }
        return new Category(id, str2, str);
    }

    /**
     * Null-safe entry point: a missing category yields null instead of an empty Category.
     */
    public final Category mapToCategory(final ApiCategory apiCategory) {
        Category category = null;
        if (apiCategory != null) {
            category = this.toCategory(apiCategory);
        }
        return category;
    }
}
