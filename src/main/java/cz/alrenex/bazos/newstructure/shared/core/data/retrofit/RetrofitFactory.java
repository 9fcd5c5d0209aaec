/*
 * Assembles Retrofit instances for an API base URL, using a given Gson and HTTP client. Two call
 * adapter factories are registered: RxJava2CallAdapterFactory, and one wrapping an
 * ErrorMapperInterceptor whose ExceptionMapper shares the same Gson. Bodies are converted with
 * Gson. The scope overload takes the URL from the country and looks the Gson up in the scope.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

import Sb.E_2;

import com.google.gson.Gson;

import country.Country;

import cz.alrenex.bazos.newstructure.shared.core.data.retrofit.error.ErrorMapperInterceptor;
import cz.alrenex.bazos.newstructure.shared.core.data.retrofit.error.ExceptionMapper;

import java.net.URL;

import mb.y_2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {
   public static final int $stable = 0;

   /**
    * Called after the RxJava2 factory has been added, and Retrofit consults adapter factories in
    * the order they were added.
    */
   private final Retrofit.Builder addRetroceptorCallAdapterFactory(Retrofit.Builder builder, Gson gson) {
	  ExceptionMapper mapper = new ExceptionMapper(gson);
	  ErrorMapperInterceptor interceptor = new ErrorMapperInterceptor(mapper);
	  Retrofit.Builder builderWithAdapter = builder.addCallAdapterFactory(new pa.a_2(interceptor));
	  return builderWithAdapter;
   }

   public final Retrofit create(Fc.a_2 scope, Country country, E_2 okHttpClient) {
	  // Gson is fetched from scope.a by the class reference y_2.a(Gson.class) rather than being
	  // passed in by the caller.
	  return create(country.getApiUrl(), (Gson) scope.a(null, null, y_2.a(Gson.class)), okHttpClient);
   }

   public final Retrofit create(URL apiUrl, Gson gson, E_2 okHttpClient) {
	  Retrofit.Builder builder = new Retrofit.Builder().baseUrl(apiUrl)
			.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
	  Retrofit retrofit = addRetroceptorCallAdapterFactory(builder, gson)
			.addConverterFactory(GsonConverterFactory.create(gson)).client(okHttpClient).build();
	  return retrofit;
   }
}
