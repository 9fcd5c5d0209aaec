/*
 * Uploads a local image file as one multipart form part and maps the server reply to an
 * UploadedImage. The content type is looked up from the lowercased file extension, so "PHOTO.JPG"
 * is treated like "photo.jpg".
 */
package cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.data.retrofit

import android.content.Context
import android.webkit.MimeTypeMap
import androidx.core.net.toUri
import cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.domain.ImageRemoteDataSource
import cz.alrenex.bazos.newstructure.feature.ad.insertedit.image.domain.UploadedImage
import cz.alrenex.bazos.newstructure.shared.core.domain.Uri
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ImageRemoteDataSourceImpl(
    private val context: Context,
    private val imageApiDescription: ImageApiDescription
): ImageRemoteDataSource {
    private val apiImageResponseMapper = ApiImageResponseMapper()

    override suspend fun uploadImage(file: Uri.File): UploadedImage {
        val imageFile = File(file.path)
        // If no type is known for the file extension, `mediaType` is null and the part is sent
        // without a content type.
        val mediaType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(imageFile.extension.lowercase())?.let { it.toMediaType() }
        // The body reads from the file only when the request is written, so the path must still
        // exist at upload time.
        val imageRequestBody = imageFile.asRequestBody(mediaType)
        // The part is always named "image_1" and carries the file's own name as its filename.
        val name = "image_1"
        val formData = MultipartBody.Part.createFormData(name, imageFile.name, imageRequestBody)
        val response = imageApiDescription.uploadImage(formData)
        return apiImageResponseMapper.map(response)
    }
}
