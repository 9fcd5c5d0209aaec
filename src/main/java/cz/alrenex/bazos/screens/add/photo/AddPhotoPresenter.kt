/*
 * Keeps the list of photos chosen for an ad and hands that list to the view. initWithBundle reads
 * the selected photos and the last URI from the arguments bundle, and onSave writes them back
 * under the same keys. onCreate fills the injected fields and only then builds the DocumentLoader.
 * The loader's callbacks turn copied files into AdPhoto lists and pass them to
 * PresenterResultConsumer. Each time a view attaches, the stored URIs and the selection are pushed
 * to it.
 */
package cz.alrenex.bazos.screens.add.photo

import android.app.Application
import android.net.Uri
import android.os.Bundle
import app.addphoto.ValnoVoView
import app.addphoto.PresenterResultConsumer
import app.billing.DeferredValueCallable
import app.bridge.BasePresenter
import app.bridge.onViewReady
import app.di.DaggerAppComponent
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.domain.AdPhoto
import filecopy.DocumentLoader
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import io.reactivex.Single
import logging.Logger
import app.files.toDomainUri

class AddPhotoPresenter : BasePresenter<ValnoVoView>() {

    @Inject
    lateinit var ctx: Application

    /**
     * Assigned only in onCreate, so if onSave runs before onCreate, reading its uri throws.
     */
    lateinit var choosePhotoHelper: DocumentLoader

    @JvmField
    val selectedPhotos: MutableList<AdPhoto> = ArrayList()
    var photoUris: List<cz.alrenex.bazos.model.domain.Uri> = emptyList()

    var lastUri: Uri? = null

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)

        // The !! makes a bundle without this key throw rather than start with an empty selection.
        selectedPhotos.addAll(
            arguments.getParcelableArrayList<AdPhoto>("EXTRA_SELECTED_PHOTOS_KEY")!!
        )

        lastUri = arguments.getParcelable<Uri>("LAST_URI")
    }

    override fun onCreate(bundle: Bundle?) {
        (App.appComponent as DaggerAppComponent).apply {
            spInteractor = spInteractorProvider.get()
            apiInteractorProvider = apiInteractorProviderProvider.get()

            ctx = applicationProvider.get()
        }

        super.onCreate(bundle)

        Single.fromCallable(DeferredValueCallable(this))
            .subscribe(PresenterResultConsumer(this, 0), { Logger.log(it) })

        // Built after ctx is assigned above. A single copied file becomes a one-element list, and
        // a multi-file copy maps each file to its own AdPhoto; both pass null as the second value.
        choosePhotoHelper = DocumentLoader(ctx, object : DocumentLoader.Callback {
            override fun setLoading(flag: Boolean) {}
            override fun onPhotoCopied(file: Single<File>) {
                file
                    .map { listOf(AdPhoto(it.toDomainUri(), null)) }
                    .subscribe(PresenterResultConsumer(this@AddPhotoPresenter, 1), { Logger.log(it) })
            }

            override fun onPhotosCopied(observable: Single<List<File>>) {
                observable
                    .map { files -> files.map { AdPhoto(it.toDomainUri(), null) } }
                    .subscribe(PresenterResultConsumer(this@AddPhotoPresenter, 2), { Logger.log(it) })
            }
        }, lastUri?.let { Uri.parse(it.toString()) })
    }

    override fun onSave(state: Bundle) {
        state.apply {
            putParcelableArrayList("EXTRA_SELECTED_PHOTOS_KEY", ArrayList(selectedPhotos))
            putParcelable("LAST_URI", choosePhotoHelper.uri)
        }

        super.onSave(state)
    }

    override fun onTakeView(view: ValnoVoView) {
        super.onTakeView(view)
        pushPhotosToView()
    }

    /**
     * Two calls within the same millisecond return the same name.
     */
    fun getPhotoFileName(): String {
        return "photo_" + System.currentTimeMillis()
    }

    fun pushPhotosToView() {
        onViewReady { view, _ ->
            view.showPhotoUris(photoUris, selectedPhotos)
        }
    }
}
