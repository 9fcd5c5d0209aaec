package filecopy

import android.net.Uri
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.File

/**
 * One step of copying several picked photos: copies the photo at the uri (a gallery pick) into a
 * file of the app. uris are all the picked ones, in their order.
 */
class ProcessUriStep(private val helper: DocumentLoader, val uris: List<Uri>) : Function<Uri, ObservableSource<File>> {

    override fun apply(uri: Uri): ObservableSource<File> = helper.copyPhoto(uri, true).toObservable()
}
