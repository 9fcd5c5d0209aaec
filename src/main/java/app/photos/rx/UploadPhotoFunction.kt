package app.photos.rx

import app.suggestions.PhotoScaler
import cz.alrenex.bazos.model.domain.AdPhoto
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.File

/**
 * Turns a photo of the ad into the downscaled file that is sent with it. Photos the ad already has
 * on the server (an edited ad's, by URL) are sent by their URL as they are, so they give no file.
 */
class UploadPhotoFunction(private val scaler: PhotoScaler) : Function<AdPhoto, ObservableSource<File>> {

    override fun apply(photo: AdPhoto): ObservableSource<File> =
        if (photo.isFileUri) scaler.downscale(photo).toObservable() else Observable.empty()
}
