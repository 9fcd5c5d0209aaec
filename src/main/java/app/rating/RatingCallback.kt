/*
 * Acts as one RxJava Consumer whose reaction is fixed by the kind passed at construction: 0
 * reloads, 1 and 2 handle a page of reviews, 3 installs the empty-message handler, and any other
 * kind treats the value as an error.
 */
package app.rating

import android.os.Handler
import android.os.Looper
import cz.alrenex.bazos.model.api.response.RatingResponse
import cz.alrenex.bazos.screens.profile.rating.RatingPresenter
import app.defaults.DefaultStateFive as ReloadEvent
import io.reactivex.functions.Consumer as ThrowingConsumer

class RatingCallback(
	private val presenter: RatingPresenter,
	private val kind: Int,
) : ThrowingConsumer<Any> {
	override fun accept(param: Any) {
		when (kind) {
			0 -> {
				val event = param as ReloadEvent
				presenter.reload()
			}

			1 -> {
				val reviews = param as List<*>
				// A page shorter than 20 sets isRefreshing, e.g. 12 reviews gives true and 20
				// gives false; the scroll listener loads no more pages while it is true.
				presenter.isRefreshing = reviews.size < 20
			}

			2 -> {
				val reviews = param as List<*>
				// Builds a new list, e.g. 20 held plus 20 arriving gives 40.
				presenter.reviews = presenter.reviews +
					reviews as List<RatingResponse>
			}

			3 -> {
				val reviews = param as List<*>
				presenter.onViewReady {
					RatingEmptyMessageHandler(
						presenter,
					)(this, it)
				}
			}

			else -> {
				val t = param as Throwable
				presenter.isFirstPage = true
				Handler(Looper.getMainLooper()).postDelayed(
					ResetLoadingRunnable(
						presenter,
					),
					5000L
				)
				presenter.onViewReady {
					ServerErrorHandler.INSTANCE(this, it)
				}
			}
		}
	}
}
