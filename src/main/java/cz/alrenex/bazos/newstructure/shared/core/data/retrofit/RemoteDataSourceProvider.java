/*
 * Looks up a per-country factory in an injected map and returns what it produces, cast to the type
 * parameter. Nothing is cached, so every call runs a factory again.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import country.Country;

import java.util.Map;
import java.util.Objects;

public final class RemoteDataSourceProvider<RemoteDataSource> {
   public static final int $stable = 8;
   private final Map<Country, lb.a_2> dataSourcesMap;

   public RemoteDataSourceProvider(Map<Country, ? extends lb.a_2> dataSourcesMap) {
	  this.dataSourcesMap = (Map<Country, lb.a_2>) dataSourcesMap;
   }

   public final RemoteDataSource provide(Country country) {
	  lb.a_2 dataSourceFactory = this.dataSourcesMap.get(country);
	  Object dataSource;
	  if (dataSourceFactory != null) {
		 dataSource = dataSourceFactory.invoke();
		 // A null result from the factory is treated the same as a missing map entry.
		 if (dataSource != null) {
			return (RemoteDataSource) dataSource;
		 }
	  }
	  // Falls back to the Czech data source
	  Object defaultFactory = this.dataSourcesMap.get(Country.CZ);
	  // Throws NullPointerException when the map has no CZ entry, for example when it is empty. A
	  // null returned by the CZ factory is passed back as is.
	  Objects.requireNonNull(defaultFactory);
	  dataSource = ((lb.a_2) defaultFactory).invoke();
	  return (RemoteDataSource) dataSource;
   }
}
