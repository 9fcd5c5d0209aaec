package agent;

import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;

import gc.b_2;
import gc.h_2;

import java.util.List;

/**
 * Sections stored per country: replace or clear a country's list, read one country or all, and
 * look up one section by id.
 */
public interface SectionRepository {

    b_2 deleteSections(Country country);

    h_2<List<Section>> fetchSectionsByCountry(Country country);

    h_2<List<Section>> fetchAllSections();

    b_2 saveSections(Country country, List<Section> sections);

    h_2<Section> getSection(SectionId id);
}
