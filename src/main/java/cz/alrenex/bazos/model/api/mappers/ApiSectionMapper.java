/*
 * Turns an API section into a domain Section whose id combines the API id with the given country.
 * Title, URL and image pass through unchanged.
 */
package cz.alrenex.bazos.model.api.mappers;

import cz.alrenex.bazos.model.api.section.ApiSection;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSectionMapper {

    @Inject
    public ApiSectionMapper() {
    }

    private final Section toSection(final ApiSection apiSection, final Country country) {
        final SectionId sectionId = new SectionId(apiSection.getId(), country);
        final String title = apiSection.getTitle();
        final String url = apiSection.getUrl();
        final String image = apiSection.getImage();
        // The last two Section arguments are not read from the API. Both receive -1, as one boxed
        // Integer shared by the two.
        final Integer value = (Integer) (-1);
        return new Section(sectionId, title, url, image, value, value);
    }

    /**
     * Fails fast on a null section or country, then delegates to toSection.
     */
    public final Section mapToSection(final ApiSection apiSection, final Country country) {
        Intrinsics.checkNotNullParameter(apiSection, "apiSection");
        Intrinsics.checkNotNullParameter(country, "country");
        return this.toSection(apiSection, country);
    }
}
