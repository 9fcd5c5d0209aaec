/*
 * Declares the Retrofit GET call for search suggestions, sending limit, offset, query, section and
 * category as string query parameters.
 */
package cz.alrenex.bazos.newstructure.feature.search.data.retrofit;


import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface SearchApiDescription {
    @GET("api/v1/suggestionsnew.php")
    Object getSearchSuggestions(@Query("limit") String limit, @Query("offset") String offset, @Query("query") String query, @Query("section") String section, @Query("category") String category, Continuation<? super ApiSearchSuggestions> continuation);
}
