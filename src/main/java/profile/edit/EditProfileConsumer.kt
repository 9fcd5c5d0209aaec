package profile.edit

import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter
import io.reactivex.functions.Consumer

class EditProfileConsumer(
    val presenter: EditProfilePresenter,
    val id: Int
) : Consumer<Any?> {
    override fun accept(arg: Any?) {
        // id selects which view action runs once the view is ready
        when (id) {
            0 -> {
                presenter.onViewReady { ShowPhoneConfirmedMessage.INSTANCE(this, it) }
            }
            1 -> {
                presenter.onViewReady { ShowPhoneNumber(presenter)(this, it) }
            }
            2 -> {
                presenter.onViewReady { BuildOptionsAction(presenter)(this, it) }
            }
            else -> {
                // Any id other than 0, 1 or 2 falls back to the validator. The consumed value itself
                // is never read.
                presenter.onViewReady { EditProfileValidator(presenter)(this, it) }
            }
        }
    }
}
