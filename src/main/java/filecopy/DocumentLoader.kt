package filecopy

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import java.io.File

/**
 * Brings picked photos into files of the app (PhotoFiles' cache directory), which the add-ad form
 * lists, downscales and sends. uri is the camera's output uri while the camera runs; the callback
 * receives each copy as a Single, so its receiver decides where the copying runs.
 */
class DocumentLoader(val context: Context, val callback: Callback, var uri: Uri?) {

    interface Callback {
        fun setLoading(flag: Boolean)

        fun onPhotoCopied(file: Single<File>)

        fun onPhotosCopied(observable: Single<List<File>>)
    }

    /**
     * A gallery or document uri (fromGallery) is copied into a new photo file. The camera wrote
     * into a photo file of the app through the FileProvider uri, whose last segment names that
     * file, so it is used as it is.
     */
    fun copyPhoto(uri: Uri?, fromGallery: Boolean): Single<File> = Single.fromCallable {
        requireNotNull(uri) { "No photo uri" }
        if (!fromGallery) {
            File(File(context.cacheDir, "photos"), uri.lastPathSegment!!)
        } else {
            val file = PhotoFiles.createPhotoFile(context, "photo_" + System.nanoTime())
            val input = context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("Cannot read $uri")
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file
        }
    }
}
