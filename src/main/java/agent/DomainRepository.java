/*
 * Base for repositories that read per-country rows of type Db from a SearchHistoryDao and expose
 * them as Domain values. Subclasses supply the row mapper and inherit BaseRepository for their
 * writes.
 */
package agent;

import api.ads.SearchHistoryDao;

import base.BaseRepository;

import cz.alrenex.bazos.model.domain.Country;

import db.model.CountryMapperKt;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

public abstract class DomainRepository<Domain, Db>  extends BaseRepository {

    public final SearchHistoryDao<Db> dataSource;

    public DomainRepository(SearchHistoryDao<Db> dataSource) {
        super();
        this.dataSource = dataSource;
    }


    /**
     * Queries by the database form of country and maps each row with mapToDomain, keeping the
     * order; only mapToDomain is null-checked here.
     */
    public final Flowable<List<Domain>> fetchMapped(Country country, Function1<? super Db, ? extends Domain> mapToDomain) {
        Intrinsics.checkNotNullParameter(mapToDomain, "mapToDomain");
        SearchHistoryDao<Db> dao = this.dataSource;
        // The mapping runs once for each emitted list and builds a new list, presized to that
        // list's size, every time.
        return dao.getByApiEndpointType(CountryMapperKt.toDbCountry(country)).map(rows -> {
            List<Domain> result = new ArrayList<>(rows.size());
            for (Db row : rows) {
                result.add(mapToDomain.invoke(row));
            }
            return result;
        });
    }

}
