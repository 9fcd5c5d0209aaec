/*
 * Deletes the stored search history for one country: invoke converts the domain Country to a
 * DbCountry and calls deleteByApiEndpointType on the owner's dataSource. As a Function0, it
 * deletes only when invoked, and requireNonNull fails fast on a null dao.
 */
package agent;

import cz.alrenex.bazos.model.domain.Country;
import api.ads.SearchHistoryDao;
import db.model.CountryMapperKt;
import db.model.DbCountry;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountryAction extends Lambda implements Function0 {
    public final DomainRepository owner;
    public final Country country;

    @Override
    public Object invoke() {
        SearchHistoryDao dao = this.owner.dataSource;
        DbCountry dbCountry = CountryMapperKt.toDbCountry(country);
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(dbCountry, "country");
        dao.deleteByApiEndpointType(dbCountry);
        return Unit.INSTANCE;
    }

    public CountryAction(DomainRepository owner, Country country) {
        super(0);
        this.owner = owner;
        this.country = country;
    }
}
