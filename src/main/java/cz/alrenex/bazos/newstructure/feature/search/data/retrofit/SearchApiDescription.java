package cz.alrenex.bazos.newstructure.feature.search.data.retrofit;

import cb.d_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApiDescription {
    /**
     * All parameters, limit and offset included, travel as strings. Retrofit leaves out a query
     * parameter whose value is null.
     */
    @GET("api/v1/suggestionsnew.php")
    Object getSearchSuggestions(@Query("limit") String limit, @Query("offset") String offset, @Query("query") String query, @Query("section") String section, @Query("category") String category, d_2<? super ApiSearchSuggestions> continuation);
}
