/*
 * Contract for storing Section lists per country: clear or replace one country's sections, stream
 * them for one country or for all, and stream a single section by SectionId.
 */
package agent;

import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;


import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface SectionRepository {

    Completable deleteSections(Country country);

    Flowable<List<Section>> fetchSectionsByCountry(Country country);

    Flowable<List<Section>> fetchAllSections();

    Completable saveSections(Country country, List<Section> sections);

    Flowable<Section> getSection(SectionId id);
}
