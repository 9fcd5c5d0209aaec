/*
 * Builds the Retrofit API for one country from an OkHttp client with timeouts and a chain of
 * interceptors, a shared Gson converter and RxJava 2 call adapters. The GUID interceptor is
 * created before the API and is handed the finished API afterwards, so the two refer to each
 * other.
 */
package app.di;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.alrenex.bazos.model.api.ApiDescription;
import cz.alrenex.bazos.model.api.interceptor.GuidInterceptor;
import cz.alrenex.bazos.model.domain.Country;

import app.remote.PreferencesStore;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientFactory {

    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public static final Gson gson;

    static {
        // Maps a field such as adTitle to the JSON key ad_title, both when reading and when
        // writing.
        Gson gsonCreate = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        gson = gsonCreate;
    }

    public final ApiDescription createApi(Country country, PreferencesStore spInteractor) {
        GuidInterceptor guidInterceptor = new GuidInterceptor(spInteractor);
        // Reads the stored token for this country on every invoke, so each request sees the token
        // stored at that moment.
        TokenSupplier tokenSupplier = new TokenSupplier(spInteractor, country);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 30 second timeouts
        builder.connectTimeout(30L, timeUnit);
        builder.readTimeout(30L, timeUnit);
        builder.writeTimeout(30L, timeUnit);
        // Application interceptors run in the order they are added, so the logging and Stetho
        // interceptors see the headers set by the two added before them.
        builder.addInterceptor(guidInterceptor);
        builder.addInterceptor(new UserAgentInterceptor(tokenSupplier, spInteractor));
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE keeps the logger in the chain but makes it log nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new StethoInterceptor());
        // The system property cz.alrenex.bazos.apiUrl, when set, replaces the base URL of every
        // country (runs and tests point it at the local stand-in server).
        String baseUrl = System.getProperty("cz.alrenex.bazos.apiUrl", country.getApiUrl().toString());
        Object api = new Retrofit.Builder().baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).client(builder.build()).build().create(ApiDescription.class);
        ApiDescription apiDescription = (ApiDescription) api;
        // This can only happen after the API is built, because the interceptor had to exist before
        // the client that contains it.
        guidInterceptor.setApiDescription(apiDescription);
        return (ApiDescription) api;
    }
}
