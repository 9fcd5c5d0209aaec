package app.photos.rx

import app.suggestions.PhotoScaler
import cz.alrenex.bazos.model.domain.AdPhoto
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.File

/**
 * Turns a photo of the ad into the downscaled file that is sent with it.
 */
class UploadPhotoFunction(private val scaler: PhotoScaler) : Function<AdPhoto, ObservableSource<File>> {

    override fun apply(photo: AdPhoto): ObservableSource<File> = scaler.downscale(photo).toObservable()
}
