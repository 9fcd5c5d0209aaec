/*
 * Implements AdDataSource over an AgentEventDao, converting between FavoriteAd and DbFavoriteAd in
 * both directions through ViewExtensionsKt. Writes are packaged as Kotlin Function0 actions and
 * handed to the inherited completable helper. Reads map each DAO emission into a fresh list of
 * FavoriteAd in row order. A single-ad lookup turns a load error into an empty Optional rather
 * than failing.
 */
package agent;

import api.ads.AgentEventDao;

import app.helpers.ViewExtensionsKt;
import app.state.FavoriteAd;

import base.BaseRepository;

import cz.alrenex.bazos.model.domain.AdCompositeId;
import cz.alrenex.bazos.model.domain.Country;

import db.model.CountryMapperKt;
import db.model.DbFavoriteAd;


import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.common2.Optional;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public final class AdRepository2 extends BaseRepository implements AdDataSource {

    /**
     * Every read and write in this class goes through this one DAO.
     */
    public final AgentEventDao adApi;

    public AdRepository2(AgentEventDao adApi) {
        super();
        this.adApi = adApi;
    }


    @Override
    public Completable removeAds(final List<FavoriteAd> ads) {
        final class RemoveAction extends Lambda<Unit> implements Function0<Unit> {
            RemoveAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // The list is presized to the input's size; collectionSizeOrDefault falls back to
                // 10 only for an Iterable that is not a Collection. An empty input still reaches
                // deleteEvents, with no entities.
                List<DbFavoriteAd> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ads, 10));
                for (FavoriteAd ad : ads) {
                    entities.add(ViewExtensionsKt.toAdEntity(ad));
                }
                adApi.deleteEvents(entities);
                return Unit.INSTANCE;
            }
        }
        // The DAO is touched only inside invoke; building RemoveAction performs no write and does
        // not yet read ads.
        return completable(new RemoveAction());
    }


    @Override
    public Completable saveAds(final List<FavoriteAd> ads) {
        final class SaveAction extends Lambda<Unit> implements Function0<Unit> {
            SaveAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                List<DbFavoriteAd> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ads, 10));
                for (FavoriteAd ad : ads) {
                    entities.add(ViewExtensionsKt.toAdEntity(ad));
                }
                // The conversion is the same as in removeAds and keeps input order; only the DAO
                // call differs.
                adApi.upsertEvents(entities);
                return Unit.INSTANCE;
            }
        }
        return completable(new SaveAction());
    }

    @Override
    public Flowable<List<FavoriteAd>> getAds() {
        // Every list the DAO stream emits is converted by toFavoriteAds into a new list of the
        // same length.
        return adApi.getAllEvents().map(AdRepository2::toFavoriteAds);
    }

    @Override
    public Flowable<List<FavoriteAd>> fetchAds(Country country) {
        // The country is turned into its database form first, because the DAO query takes that
        // type.
        return adApi.getEventsByCountry(CountryMapperKt.toDbCountry(country)).map(AdRepository2::toFavoriteAds);
    }

    @Override
    public Single<Optional<FavoriteAd>> getAd(AdCompositeId id) {
        // The lookup key is the ad's serverId together with its country in database form.
        Single<DbFavoriteAd> single = adApi.getEvent(id.serverId, CountryMapperKt.toDbCountry(id.country));
        Single<Optional<FavoriteAd>> mapped = single.map(dbAd -> new Optional<>(ViewExtensionsKt.toAdModel(dbAd)));
        // an error while loading (no row, for example) yields an empty Optional instead
        return mapped.onErrorReturn(error -> new Optional<>(null));
    }

    /**
     * Shared by getAds and fetchAds. It converts row by row with toAdModel, so output index i
     * matches input row i, and an empty input gives an empty list.
     */
    private static List<FavoriteAd> toFavoriteAds(List<DbFavoriteAd> dbAds) {
        List<FavoriteAd> ads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dbAds, 10));
        for (DbFavoriteAd dbAd : dbAds) {
            ads.add(ViewExtensionsKt.toAdModel(dbAd));
        }
        return ads;
    }

}
