/*
 * Fetches, adds and removes favorite ads through the API description. For a fetch, the pagination
 * is unwrapped into raw offset and limit values. The returned API ads are mapped to domain ads
 * using the injected country, the same pagination and a default locale. Add and remove wrap the
 * Int IDs in an ApiFavoritesRequest, which sends them as strings.
 */
package cz.alrenex.bazos.newstructure.feature.ad.favorite.data.retrofit

import Kc.b_2
import cz.alrenex.bazos.newstructure.feature.ad.data.retrofit.ApiAd
import cz.alrenex.bazos.newstructure.feature.ad.data.retrofit.ApiAdMapper
import cz.alrenex.bazos.newstructure.feature.ad.domain.Ad
import cz.alrenex.bazos.newstructure.feature.ad.favorite.domain.FavoriteAdRemoteDataSource
import cz.alrenex.bazos.newstructure.shared.core.DefaultLocaleHolder
import cz.alrenex.bazos.newstructure.shared.core.domain.Country
import cz.alrenex.bazos.newstructure.shared.core.domain.Pagination

class FavoriteAdRemoteDataSourceImpl(
    private val country: Country,
    private val apiDescription: FavoriteAdApiDescription
) : FavoriteAdRemoteDataSource {
    /**
     * A single mapper is created per data source instance and reused for every fetch.
     */
    private val apiAdMapper = ApiAdMapper()

    override suspend fun getFavoriteAds(pagination: Pagination): List<Ad> {
        val offset = pagination.offset.value
        val limit = pagination.limit.value
        val result = apiDescription.getFavoriteAds(offset, limit)
        return result.toAds(pagination = pagination)
    }

    override suspend fun addAdsToFavorites(adIds: List<Int>) {
        apiDescription.addAdsToFavorites(ApiFavoritesRequest(adIds))
    }

    override suspend fun removeAdsFromFavorites(adIds: List<Int>) {
        apiDescription.removeAdsFromFavorites(ApiFavoritesRequest(adIds))
    }

    private fun List<ApiAd>.toAds(
        pagination: Pagination,
        locale: b_2 = DefaultLocaleHolder.Default
    ): List<Ad> =  apiAdMapper.mapToAds(this, country, locale, pagination)
}
