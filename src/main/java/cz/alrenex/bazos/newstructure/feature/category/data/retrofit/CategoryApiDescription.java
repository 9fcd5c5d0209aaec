/*
 * Retrofit suspending GET for categories, filtered by a section query parameter and returning a
 * list of ApiCategory.
 */
package cz.alrenex.bazos.newstructure.feature.category.data.retrofit;


import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface CategoryApiDescription {
    @GET(value = "api/v1/categories.php")
    Object getCategories(@Query(value = "section") String section, Continuation<? super List<ApiCategory>> continuation);
}
