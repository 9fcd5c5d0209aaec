/*
 * Converts API category objects into domain Category values, one to one and in input order. A null
 * title or url becomes an empty string, while the id is passed on unchanged. A null single input
 * gives null.
 */
package cz.alrenex.bazos.newstructure.feature.category.data.retrofit;

import collections.CollectionsKt;

import cz.alrenex.bazos.newstructure.feature.category.domain.Category;

import java.util.ArrayList;
import java.util.List;

import runtime.Intrinsics;

/**
 * Responsible for mapping API responses to domain models.
 */
public final class ApiCategoryMapper {
    public static final int $stable = 0;

    private final Category toCategory(ApiCategory apiCategory) {
        String id = apiCategory.getId();
        String title = apiCategory.getTitle();
        if (title == null) {
            title = "";
        }

        String url = apiCategory.getUrl();

        // The Category constructor takes id, url and title in that order, so url is passed before
        // title. The constructor still rejects a null id.
        return new Category(id, url != null ? url : "", title);
    }

    public final List<Category> mapToCategories(List<ApiCategory> apiCategories) {
        Intrinsics.checkNotNullParameter(apiCategories, "apiCategories");
        Iterable<ApiCategory> iterable = apiCategories;
        // The list is presized to the input size, which is known here because the input is a List.
        ArrayList<Category> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable));

        for (ApiCategory apiCategory : iterable) {
            arrayList.add(toCategory(apiCategory));
        }

        return arrayList;
    }

    public final Category mapToCategory(ApiCategory apiCategory) {
        return apiCategory != null ? toCategory(apiCategory) : null;
    }
}
