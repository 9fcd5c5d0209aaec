/*
 * Retrofit endpoint that POSTs one multipart part to api/v1/image-upload.php as a suspending call
 * whose Continuation receives the ApiImageResponse.
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.data.retrofit;

import Sb.MultipartBody$Part;

import cb.Continuation;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ImageApiDescription {
    @Multipart
    @POST("api/v1/image-upload.php")
    Object uploadImage(@Part MultipartBody$Part uploadPart, Continuation<? super ApiImageResponse> continuation);
}
