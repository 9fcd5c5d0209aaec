/*
 * On any error, queues an AgentsErrorAction carrying the refresh flag. The throwable itself is not
 * used.
 */
package app.agent3

import kotlin.jvm.internal.Lambda

import cz.alrenex.bazos.screens.agent.list.AgentsPresenter

class ReloadOnError(val presenter: AgentsPresenter, val refresh: Boolean) : Lambda<Unit>(1), (Throwable) -> Unit {
    override operator fun invoke(err: Throwable) {
        presenter.onViewReady(action = AgentsErrorAction(refresh))
    }
}
