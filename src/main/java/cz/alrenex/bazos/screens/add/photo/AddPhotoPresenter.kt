package cz.alrenex.bazos.screens.add.photo

import android.app.Application
import android.net.Uri
import android.os.Bundle
import app.addphoto.ValnoVoView
import app.addphoto.PresenterResultConsumer
import app.billing.DeferredValueCallable
import app.bridge.BasePresenter
import app.common.AppInfoFunction
import app.common.ValidatorFunction
import app.di.DaggerAppComponent
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.domain.AdPhoto
import filecopy.DocumentLoader
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import vf.b_2
import ag.h_2

class AddPhotoPresenter : BasePresenter<ValnoVoView>() {

    @Inject
    lateinit var ctx: Application

    lateinit var choosePhotoHelper: DocumentLoader

    val selectedPhotos: MutableList<AdPhoto> = ArrayList()
    var photoUris: List<cz.alrenex.bazos.model.domain.Uri> = emptyList()

    var lastUri: Uri? = null

    /**
     * The caller must supply "EXTRA_SELECTED_PHOTOS_KEY"; a missing list throws here. "LAST_URI"
     * may be absent, which leaves lastUri null.
     */
    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)

        selectedPhotos.addAll(
            arguments.getParcelableArrayList<AdPhoto>("EXTRA_SELECTED_PHOTOS_KEY")!!
        )

        lastUri = arguments.getParcelable<Uri>("LAST_URI")
    }

    override fun onCreate(bundle: Bundle?) {
        (App.appComponent() as DaggerAppComponent).apply {
            spInteractor = settingsRepositoryProvider.get()
            apiInteractorProvider = adRepositoryListenerProvider.get()

            ctx = applicationProvider.get()
        }

        super.onCreate(bundle)

        b_2.k(h_2(DeferredValueCallable(this)))
            .g(PresenterResultConsumer(this, 0), ValidatorFunction.onPhotosLoadError)

        // The last URI is passed in again as a freshly parsed Uri, or null when none was saved.
        choosePhotoHelper = DocumentLoader(ctx, object : DocumentLoader.Callback {
            override fun setLoading(flag: Boolean) {}
            override fun onFileLoaded(file: b_2<File>) {
                file
                    .c(AppInfoFunction.forFile)
                    .g(PresenterResultConsumer(this@AddPhotoPresenter, 1), ValidatorFunction.onFileError)
            }

            override fun onFilesLoaded(observable: b_2<List<File>>) {
                observable
                    .c(AppInfoFunction.forFiles)
                    .g(PresenterResultConsumer(this@AddPhotoPresenter, 2), ValidatorFunction.onFilesError)
            }
        }, lastUri?.let { Uri.parse(it.toString()) })
    }

    /**
     * Uses the same keys that initWithBundle reads, so the selection and the loader's current URI
     * survive recreation.
     */
    override fun onSave(state: Bundle) {
        state.apply {
            putParcelableArrayList("EXTRA_SELECTED_PHOTOS_KEY", ArrayList(selectedPhotos))
            putParcelable("LAST_URI", choosePhotoHelper.uri)
        }

        super.onSave(state)
    }

    override fun onTakeView(view: ValnoVoView) {
        super.onTakeView(view)
        // The photos are pushed again every time a view is attached.
        pushPhotosToView()
    }

    fun newPhotoFileName(): String {
        // Millisecond timestamp, such as "photo_" followed by digits. Two calls within the same
        // millisecond return the same name.
        return "photo_" + System.currentTimeMillis()
    }

    fun pushPhotosToView() {
        onViewReady { view, _ ->
            view.showPhotoUris(photoUris, selectedPhotos)
        }
    }
}
