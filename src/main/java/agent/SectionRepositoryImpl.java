/*
 * Implements SectionRepository over an AdSectionsSource, passing each country to the source as its
 * code string. Writes are built as Kotlin Function0 actions and handed to the inherited
 * completable helper, so the source is called from invoke. Reads map each emitted DbSection list,
 * or single row, back to Section through toSections and toSection, which restore the country with
 * Country.Companion.fromCode.
 */
package agent;

import api.ads.AdSectionsSource;

import base.BaseRepository;

import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Section;
import cz.alrenex.bazos.model.domain.SectionId;

import db.model.DbSection;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class SectionRepositoryImpl extends BaseRepository implements SectionRepository{

    public final AdSectionsSource sectionApi;

    public SectionRepositoryImpl(AdSectionsSource sectionApi) {
        super();
        this.sectionApi = sectionApi;
    }

    @Override
    public Completable deleteSections(final Country country) {
        // Clearing calls prepareCountry with the country's code, and the country is read only when
        // invoke runs.
        final class ClearAction extends Lambda<Unit> implements Function0<Unit> {
            ClearAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                sectionApi.prepareCountry(country.getCode());
                return Unit.INSTANCE;
            }
        }
        return completable(new ClearAction());
    }

    @Override
    public Flowable<List<Section>> fetchSectionsByCountry(final Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        return sectionApi.getSectionsForCountry(country.getCode()).map(SectionRepositoryImpl::toSections);
    }

    @Override
    public Flowable<List<Section>> fetchAllSections() {
        // The stream from getCountries carries DbSection rows, which are converted with the same
        // toSections as a per-country fetch.
        return sectionApi.getCountries().map(SectionRepositoryImpl::toSections);
    }

    @Override
    public Completable saveSections(final Country country, final List<Section> sections) {
        Intrinsics.checkNotNullParameter(country, "country");
        final class SaveAction extends Lambda<Unit> implements Function0<Unit> {
            SaveAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                List<DbSection> dbSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                for (Section section : sections) {
                    SectionId sectionId = section.id;
                    // Each row takes its country code from the section's own SectionId, while
                    // updateSections is keyed by the country argument. A Section whose id names
                    // another country is therefore stored with that other code.
                    dbSections.add(new DbSection(sectionId.idValue, section.title, section.urlPath, section.imageUrl,
                            section.orderFromApi, section.alphabetOrder, sectionId.country.getCode()));
                }
                // updateSections is called once with the full converted list; an empty sections
                // list still calls it, with no rows.
                sectionApi.updateSections(country.getCode(), dbSections);
                return Unit.INSTANCE;
            }
        }
        return completable(new SaveAction());
    }

    @Override
    public Flowable<Section> getSection(SectionId id) {
        // The SectionId is split into its idValue and country code for the lookup, and toSection
        // rebuilds the same pair from the row.
        return sectionApi.getSection(id.idValue, id.country.getCode()).map(SectionRepositoryImpl::toSection);
    }

    // Keeps the order of the rows; the section's country comes back from its stored code.
    private static List<Section> toSections(List<DbSection> dbSections) {
        List<Section> sections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dbSections, 10));
        for (DbSection dbSection : dbSections) {
            sections.add(toSection(dbSection));
        }
        return sections;
    }

    private static Section toSection(DbSection dbSection) {
        return new Section(new SectionId(dbSection.id, Country.Companion.fromCode(dbSection.countryCode)), dbSection.title,
                dbSection.urlPath, dbSection.imageUrl, dbSection.orderFromApi, dbSection.alphabetOrder);
    }


}
