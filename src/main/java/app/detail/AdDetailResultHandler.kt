/*
 * Turns a result from an Rx chain into an AdDetailPresenter update, chosen by the action code
 * given at construction. Code 0 reloads the ad, 1 stores resp as the ad, 2 clears the password and
 * displays the ad, 3 reports resp as an HTTP error, and 4 posts AdUpdatedEvent and refreshes. Any
 * other code treats resp as a failure.
 */
package app.detail

import app.events.AdUpdatedEvent
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.detail.AdDetailPresenter
import retrofit2.HttpException
import io.reactivex.functions.Consumer

class AdDetailResultHandler(private val context: AdDetailPresenter, private val action: Int) : Consumer<Any> {

    override fun accept(resp: Any) {
        when (action) {
            0 -> {
                run {
                    context.loadAd()
                }
            }
            1 -> context.ad = resp as Ad
            2 -> {
                run {
                    context.password = null
                    context.onViewReady(action = AdDisplayAction(context))
                }
            }
            3 -> {
                run {
                    val error = resp as Throwable
                    error.printStackTrace()
                    context.onViewReady(action = HttpErrorAction(error))
                }
            }

            4 -> {
                run {
                    context.bus.subject.onNext(AdUpdatedEvent())
                    context.onViewReady(action = ViewRefreshAction.INSTANCE)
                }
            }

            else -> {
                run {
                    val error = resp as Throwable
                    error.printStackTrace()
                    // A 403 gets no removal error; any other failure, such as a 500 or an
                    // IOException, shows RemovalErrorAction.
                    if (!(error is HttpException && error.code() == 403)) {
                        context.onViewReady(action = RemovalErrorAction.INSTANCE)
                    }
                }
            }
        }
    }
}
