/*
 * Handles the add-rating flow, with the integer kind choosing the step. Kind 0 takes a
 * SpeechResult. On Idle it builds a RatingRequest from the stored user entity, the optional user
 * profile and the presenter's tempEntity, and sends it. On Content it shows a snackbar. Kind 0
 * then creates instances of kind 1 and kind 2 as the success and error callbacks of that request,
 * so one class drives the whole round trip. Every view update is deferred through onViewReady.
 */
package addrating

import app.ad.validation.SpeechResult
import app.rx.subscribeOnIo
import cz.alrenex.bazos.model.api.request.RatingRequest
import cz.alrenex.bazos.model.api.response.StatusResponse
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import cz.alrenex.bazos.screens.profile.addrating.AddRatingPresenter
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver

class AddRatingConsumer(val presenter: AddRatingPresenter, val kind: Int) :
    Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                val p = presenter
                val result = value as SpeechResult
                // Only Idle sends the rating and only Content shows a message; any other
                // SpeechResult subtype is ignored.
                if (result is SpeechResult.Idle) {
                    val apiInteractor = p.apiInteractor
                    val entity = p.spInteractor.userEntity
                    val username = entity.username
                    val email = entity.email
                    val s1 = email?.value
                    val phoneNumber = entity.phoneNumber
                    val s2 = phoneNumber?.value
                    val userProfile = p.userProfile
                    // The profile fields are null-safe, so a missing userProfile sends null ids
                    // instead of failing.
                    val id = userProfile?.emailId?.value
                    val id2 = userProfile?.phoneId?.value
                    val id3 = userProfile?.username
                    // tempEntity must already hold a value when Idle arrives; otherwise the !!
                    // throws before any request is made.
                    val tempEntityId = p.tempEntity.value!!.message
                    val tempEntityType = p.tempEntity.value!!.rating
                    // The request runs on the IO scheduler, and failures first pass through the
                    // presenter's general error handling tagged with the REVIEW source.
                    val single = (
                        apiInteractor.rateUser(
                            RatingRequest(
                                username, s1, s2, id, id2, id3, tempEntityId, tempEntityType
                            )
                        )
                    ).subscribeOnIo().compose(p.wrapWithGeneralErrorHandling<StatusResponse>(ConfirmPhoneSource.REVIEW))
                    val onSuccess = AddRatingConsumer(p, 1)
                    val onError = AddRatingConsumer(p, 2)
                    // Responses go back into this class: kind 1 handles the StatusResponse, kind 2
                    // handles the Throwable.
                    val observer = ConsumerSingleObserver(onSuccess, onError)
                    single.subscribe(observer)
                    // Registering the observer ties the in-flight request to the presenter's
                    // disposables.
                    p.addToDisposables(observer)
                } else if (result is SpeechResult.Content) {
                    p.onViewReady { ShowSnackHandler(result)(this, it) }
                }
            }

            1 -> {
                val p = presenter
                val response = value as StatusResponse
                // Any successful response leads to TrackSentHandler; the response body is not
                // inspected.
                p.onViewReady { TrackSentHandler(p)(this, it) }
            }

            else -> {
                val p = presenter
                // Every kind other than 0 and 1 lands here and expects a Throwable; other values
                // fail the cast.
                val error = value as Throwable
                error.printStackTrace()
                p.onViewReady { TrackErrorHandler(error, p)(this, it) }
            }
        }
    }
}
