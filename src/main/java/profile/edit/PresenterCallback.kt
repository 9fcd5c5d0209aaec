package profile.edit

import cz.alrenex.bazos.screens.profile.edit.EditProfilePresenter
import functional.ThrowingConsumer

class PresenterCallback(
    val presenter: EditProfilePresenter,
    val id: Int
) : ThrowingConsumer<Any?> {
    override fun accept(arg: Any?) {
        // id selects which view action runs once the view is ready
        when (id) {
            0 -> {
                presenter.onViewReady { TokenReceivedAction(this, it) }
            }
            1 -> {
                presenter.onViewReady { ErrorAction(presenter)(this, it) }
            }
            2 -> {
                presenter.onViewReady { BuildOptionsAction(presenter)(this, it) }
            }
            else -> {
                // Any id other than 0, 1 or 2 falls back to ClickAction. The consumed value itself
                // is never read.
                presenter.onViewReady { ClickAction(presenter)(this, it) }
            }
        }
    }
}
