package mainscreen

import cz.alrenex.bazos.PreferenceKey
import cz.alrenex.bazos.model.domain.LayoutMode
import cz.alrenex.bazos.screens.main.MainPresenter
import io.reactivex.functions.Consumer

/**
 * MainPresenter's results: kind 0 takes the ad list layout the remote config gives a first start
 * and keeps it; kind 1 takes the force-update check and, when an update is required, opens the
 * update screen.
 */
class PresenterConsumer(private val presenter: MainPresenter, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (kind == 0) {
            val arrangement = value as LayoutMode
            presenter.spInteractor.saveAdItemsArrangement(arrangement)
            presenter.faTracker.setProperty(PreferenceKey.INITIAL_AD_LIST_STYLE, arrangement.code)
        } else if (value == true) {
            presenter.onViewReady { openSearch() }
        }
    }
}
