package app.suggestions

import app.ad.validation.PhotoDownscaler
import cz.alrenex.bazos.model.domain.AdPhoto
import io.reactivex.Single
import java.io.File

/**
 * Prepares the photos of an ad for sending: each one is downscaled in place (PhotoDownscaler).
 */
class PhotoScaler {

    fun downscale(photo: AdPhoto): Single<File> = Single.fromCallable(PhotoDownscaler(this, photo))
}
