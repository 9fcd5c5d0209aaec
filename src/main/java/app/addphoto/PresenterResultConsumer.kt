package app.addphoto

import cz.alrenex.bazos.model.domain.AdPhoto
import cz.alrenex.bazos.screens.add.photo.AddPhotoPresenter
import app.bridge.onViewReady
import io.reactivex.functions.Consumer

/**
 * actionId 0 stores the uris and pushes them to the view. Any other id wraps the list in
 * PhotoListBinder. Unchecked casts do not check element types.
 */
class PresenterResultConsumer(val presenter: AddPhotoPresenter, val actionId: Int) : Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any?) {
        when (actionId) {
            0 -> {
                presenter.photoUris = result as List<cz.alrenex.bazos.model.domain.Uri>
                presenter.pushPhotosToView()
            }

            1 -> {
                presenter.onViewReady(action = PhotoListBinder(presenter, result as List<AdPhoto>))
            }

            else -> {
                presenter.onViewReady(action = PhotoListBinder(presenter, result as List<AdPhoto>))
            }
        }
    }
}
