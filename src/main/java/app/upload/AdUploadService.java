/*
 * A Retrofit interface that posts an image part and a metadata part as one multipart request to
 * the upload endpoint, with the response typed as Unit.
 */
package app.upload;

import kotlin.Unit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AdUploadService {

    @Multipart
    @POST("upload")
    Call<Unit> upload(@Part MultipartBody.Part image, @Part("metadata") RequestBody metadata);
}
