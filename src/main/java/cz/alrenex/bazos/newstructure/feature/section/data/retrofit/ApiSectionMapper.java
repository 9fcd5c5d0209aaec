/*
 * Converts an API section into a domain Section keyed by the API id together with the given
 * country.
 */
package cz.alrenex.bazos.newstructure.feature.section.data.retrofit;

import country.Country;

import cz.alrenex.bazos.newstructure.feature.section.domain.Section;

import mb.l_2;

public final class ApiSectionMapper {
    public static final int $stable = 0;

    private final Section toSection(ApiSection apiSection, Country country) {
        // Both order fields start at -1 rather than null, so they count as present in equality,
        // hashing and parceling.
        return new Section(new Section.Id(apiSection.getId(), country), apiSection.getTitle(), apiSection.getUrl(), apiSection.getImage(), -1, -1);
    }

    public final Section mapToSection(ApiSection apiSection, Country country) {
        l_2.g(apiSection, "apiSection");
        l_2.g(country, "country");
        return toSection(apiSection, country);
    }
}
