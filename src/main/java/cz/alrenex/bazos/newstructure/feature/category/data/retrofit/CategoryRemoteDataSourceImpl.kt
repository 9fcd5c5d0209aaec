/*
 * Fetches categories for a country from the category API and converts the API objects into domain
 * categories with ApiCategoryMapper.
 */
package cz.alrenex.bazos.newstructure.feature.category.data.retrofit

import category.CategoryRemoteDataSource

import cz.alrenex.bazos.newstructure.feature.category.domain.Category

internal class CategoryRemoteDataSourceImpl(
    private val apiDescription: CategoryApiDescription,
) : CategoryRemoteDataSource {

    private val categoryMapper = ApiCategoryMapper()

    /**
     * A null country code is sent as an empty string, so the request is still made.
     */
    override suspend fun getCategories(countryCode: String?): List<Category> =
        apiDescription
            .getCategories(countryCode.orEmpty())
            .toCategories()

    private fun List<ApiCategory>.toCategories() =
        categoryMapper.mapToCategories(this)
}
