/*
 * Loads the section list from the API and numbers each section by its position in the response.
 * getSections chooses one of two inner strategies based on the requested order. Both follow one
 * template in GetAndProcessSections: fetch with the strategy's order parameter, map each
 * ApiSection to a Section with the injected country, then let the strategy write the indexes. A
 * new strategy object is created on each call, so no state carries over between calls.
 */
package cz.alrenex.bazos.newstructure.feature.section.data.retrofit

import cz.alrenex.bazos.newstructure.feature.section.domain.Section

import section.SectionOrder
import section.SectionRemoteDataSource

import country.Country

internal class SectionRemoteDataSourceImpl(
    private val country: Country,
    private val sectionApiDescription: SectionApiDescription,
    private val apiSectionMapper: ApiSectionMapper,
) : SectionRemoteDataSource {

    override suspend fun getSections(order: SectionOrder): List<Section> {
        // Only FROM_API selects the API order; every other SectionOrder value falls back to the
        // alphabetical request.
        return when (order) {
            SectionOrder.FROM_API -> WithApiOrder().invoke()
            else -> WithAlphabeticalOrder().invoke()
        }
    }

    abstract inner class GetAndProcessSections {
        abstract fun update(domain: List<Section>): List<Section>

        abstract fun getSerializedOrder(): String?

        suspend fun invoke() = sectionApiDescription
            .getSections(getSerializedOrder())
            .toDomain()
            .let(::update)

        private fun List<ApiSection>.toDomain(): List<Section> {
            // map keeps size and order, so an empty response gives an empty list.
            return map { apiSection ->
                apiSectionMapper.mapToSection(apiSection, country)
            }
        }
    }

    inner class WithApiOrder : GetAndProcessSections() {

        // Never set, so no order is passed to the API
        private var serializedOrder: String? = null

        override fun getSerializedOrder(): String? {
            return serializedOrder
        }

        override fun update(domain: List<Section>): List<Section> {
            // Positions are zero-based, e.g. the third returned section gets orderFromApi 2.
            return domain.mapIndexed { index, service -> Section.`copy$default`(service, index, null, 32) }
        }
    }

    inner class WithAlphabeticalOrder : GetAndProcessSections() {

        private val serializedOrder = "alphabet"

        override fun getSerializedOrder(): String {
            return serializedOrder
        }

        override fun update(domain: List<Section>): List<Section> {
            // The zero-based position in the response becomes alphabetOrder; other fields are
            // copied unchanged.
            return domain.mapIndexed { indexale, service -> Section.`copy$default`(service, null, indexale, 16) }
        }
    }
}
