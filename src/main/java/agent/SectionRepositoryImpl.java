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

import rx.cache.m_2;
import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Section storage backed by AdSectionsSource, which is always addressed by a country code rather
 * than a Country object.
 */
public final class SectionRepositoryImpl extends BaseRepository implements SectionRepository{

    public final AdSectionsSource sectionApi;

    public SectionRepositoryImpl(AdSectionsSource sectionApi) {
        super(3);
        this.sectionApi = sectionApi;
    }

    @Override
    public Completable deleteSections(final Country country) {
        final class ClearAction extends Lambda implements Function0<Unit> {
            ClearAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // country is read only when ClearAction runs, so a null country fails at that
                // point, not when deleteSections is called.
                sectionApi.prepareCountry(country.code);
                return Unit.INSTANCE;
            }
        }
        return completable(new ClearAction());
    }

    @Override
    public Flowable<List<Section>> fetchSectionsByCountry(final Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        return new m_2<List<DbSection>, List<Section>>(sectionApi.getSectionsForCountry(country.code),new AgentMapper(this));
    }

    @Override
    public Flowable<List<Section>> fetchAllSections() {
        // getCountries yields DbSection rows here, mapped the same way as the per-country query.
        return new m_2<List<DbSection>, List<Section>>(sectionApi.getCountries(),new AgentMapper(this));
    }

    @Override
    public Completable saveSections(final Country country, final List<Section> sections) {
        Intrinsics.checkNotNullParameter(country, "country");
        final class SaveAction extends Lambda implements Function0<Unit> {
            SaveAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Presized to the number of sections; the list is built only when SaveAction runs,
                // so sections is read at that point.
                List<DbSection> dbSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
                for (Section section : sections) {
                    SectionId sectionId = section.id;
                    // Each row takes its country code from the section's own id, while
                    // updateSections is keyed by the country argument; the two are not compared.
                    dbSections.add(new DbSection(sectionId.idValue, section.name, section.slug, section.url,
                            section.icon, section.position, sectionId.country.code));
                }
                sectionApi.updateSections(country.code, dbSections);
                return Unit.INSTANCE;
            }
        }
        return completable(new SaveAction());
    }

    @Override
    public Flowable<Section> getSection(SectionId id) {
        // A section is looked up by its id value together with the country code from the same
        // SectionId.
        return new m_2<>(sectionApi.getSection(id.idValue,id.country.code),ReplyMapper.sectionReply);
    }


}
