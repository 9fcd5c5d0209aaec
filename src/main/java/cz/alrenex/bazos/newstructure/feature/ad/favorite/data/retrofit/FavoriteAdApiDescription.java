/*
 * Declares the Retrofit endpoints for a user's favourite ads: a paged list fetch and two POSTs
 * that add or remove ads, both sending an ApiFavoritesRequest body.
 */
package cz.alrenex.bazos.newstructure.feature.ad.favorite.data.retrofit;

import kotlinlang.Unit;

import coroutines.Continuation;

import cz.alrenex.bazos.newstructure.feature.ad.data.retrofit.ApiAd;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FavoriteAdApiDescription {

    /**
     * offset and limit are appended as query parameters next to the fixed favourite_list flag, so
     * each call returns one page of ads.
     */
    @GET("api/v1/ads.php?favourite_list=true")
    Object getFavoriteAds(
            @Query("offset") int offset,
            @Query("limit") int limit,
            Continuation<? super List<ApiAd>> continuation
    );

    @POST("api/v1/favourite-add.php")
    Object addAdsToFavorites(
            @Body ApiFavoritesRequest body,
            Continuation<? super Unit> continuation
    );

    @POST("api/v1/favourite-delete.php")
    Object removeAdsFromFavorites(
            @Body ApiFavoritesRequest body,
            Continuation<? super Unit> continuation
    );
}
