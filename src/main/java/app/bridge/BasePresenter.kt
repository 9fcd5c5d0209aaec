/*
 * Base presenter for screens whose view is a LoginView. It keeps the selected country and an
 * ApiInteractor built for that country, and it turns forbidden (403) server errors into user
 * prompts: phone confirmation, a password dialog or a blocked-user message. Streams wrapped by
 * wrapWithGeneralErrorHandling wait on a shared RetryAnswerStore until retryPost or postCancelled
 * answers the prompt, then resubscribe or fail. The country must be set before onCreate, because
 * onCreate builds apiInteractor from it. The delivery helpers pass results only to the view that
 * is still attached and drop them otherwise.
 */
package app.bridge

import android.os.Bundle
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.api.parseErrorBody
import cz.alrenex.bazos.model.api.response.ErrorResponse
import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.ForbiddenException
import cz.alrenex.bazos.model.exception.CancellationException
import cz.alrenex.bazos.model.exception.GeneralServerException
import cz.alrenex.bazos.model.exception.NoInternetConnectionException
import app.remote.ApiInteractor
import app.remote.PreferencesStore
import app.ui.BaseScreenFragment
import app.view.LoginView
import app.common2.ErrorReporter
import app.common2.RetryAnswerStore
import app.delivery.Delivery
import app.viewstate.ViewState
import logging.Logger
import app.rx.observeOnMain
import retrofit2.HttpException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource
import factories.ViewPresenter

abstract class BasePresenter<View : LoginView> : ViewPresenter<View>() {

    /**
     * Request codes returned by handleForbiddenError and matched against RetryAnswer.requestCode.
     * INVALID_REQUEST means the error was not turned into a prompt.
     */
    companion object {
        const val REQUEST_CONFIRM_PHONE: Int = 1
        const val REQUEST_SEND_PASSWORD: Int = 2
        const val REQUEST_USER_BLOCKED: Int = 3
        const val INVALID_REQUEST: Int = -1
    }

    @Inject
    lateinit var spInteractor: PreferencesStore
    @Inject
    lateinit var apiInteractorProvider: ApiInteractor.ApiInteractors

    /**
     * Shared channel between the streams waiting in wrapWithGeneralErrorHandling and the answers
     * posted by retryPost and postCancelled.
     */
    private val retryHelper = RetryAnswerStore()

    lateinit var apiInteractor: ApiInteractor
    /**
     * Reading this before initSelectedCountry or refreshSelectedCountry has run throws
     * UninitializedPropertyAccessException, and onCreate reads it.
     */
    private lateinit var _selectedCountry: Country
    var password: String? = null

    private fun initWithSelectedCountry() {
        apiInteractor = apiInteractorProvider.forCountry(getSelectedCountry())
    }

    /**
     * The country interactor is built before initWithBundle runs, so subclasses can use
     * apiInteractor while reading their arguments.
     */
    override fun onCreate(arguments: Bundle?) {
        super.onCreate(arguments)

        initWithSelectedCountry()
        arguments?.run { initWithBundle(this) }
    }

    /**
     * Subclass hook with no default behaviour. It is called only when onCreate receives a non-null
     * Bundle.
     */
    open fun initWithBundle(arguments: Bundle) {

    }

    /**
     * Unlike refreshSelectedCountry, this leaves apiInteractor as it is. It only sets the country
     * that onCreate later reads.
     */
    fun initSelectedCountry(country: Country) {
        _selectedCountry = country
    }

    fun refreshSelectedCountryWithDefault() {
        refreshSelectedCountry(spInteractor.getDefaultCountry())
    }

    /**
     * Rebuilds apiInteractor, so requests made after this call go to the interactor for the new
     * country.
     */
    fun refreshSelectedCountry(country: Country) {
        _selectedCountry = country
        initWithSelectedCountry()
    }

    fun getSelectedCountry(): Country = _selectedCountry

    val selectedCountry: Country
        /**
         * The JVM name avoids a clash with getSelectedCountry(), which would otherwise share this
         * getter's signature.
         */
        @JvmName("selectedCountryValue") get() = _selectedCountry

    /**
     * Returns the parsed error body for an HTTP 403 or the errorResponse carried by a
     * ForbiddenException. Any other throwable, including other HTTP codes, gives null, and the
     * parsed body can itself be null.
     */
    fun Throwable.getForbiddenErrorResponseIfPossible(): ErrorResponse? {
        if (this is HttpException && code() == 403) {
            return parseErrorBody(this)
        }

        if (this is ForbiddenException) {
            return errorResponse
        }

        return null
    }

    fun parseErrorBody(exception: HttpException): ErrorResponse? = exception.parseErrorBody()

    /**
     * Maps the server error code to a prompt and returns the request code at once, while the UI
     * work waits for the first attached view. Code 1 opens phone confirmation, in RENEW mode if a
     * phone number is saved for the country and otherwise in the given mode. Codes 2 and 4 show
     * the password dialog with true and false respectively; both return 2, so a single answer
     * resumes either. Code 3 shows the message and hides the progress dialog. For example,
     * errorCode 4 calls showPasswordDialog(false) and returns 2.
     */
    open fun handleForbiddenError(error: ErrorResponse, mode: ConfirmPhoneSource): Int = when (error.errorCode) {
        1 -> {
            onViewReady {
                val savedPhoneNumber = spInteractor.getSavedPhoneNumber(getSelectedCountry())

                openPhoneConfirmScreen(if (!savedPhoneNumber.isNullOrEmpty()) ConfirmPhoneSource.RENEW else mode)
            }

            REQUEST_CONFIRM_PHONE
        }
        2 -> {
            onViewReady { showPasswordDialog(true) }

            REQUEST_SEND_PASSWORD
        }
        4 -> {
            onViewReady { showPasswordDialog(false) }

            REQUEST_SEND_PASSWORD
        }
        3 -> {
            onViewReady {
                showSnack(error.message)
                (it as BaseScreenFragment).hideProgressDialog()
            }

            REQUEST_USER_BLOCKED
        }

        else -> {
            INVALID_REQUEST
        }
    }

    /**
     * Handles generic error messages from server.
     * @param ignoreError returns true if the given [ErrorResponse] shall not be handled here
     */
    fun <T> wrapWithGeneralErrorHandling(
            mode: ConfirmPhoneSource = ConfirmPhoneSource.GENERAL,
            ignoreError: (ErrorResponse) -> Boolean = { false }): SingleTransformer<T, T> {
        // The Single becomes a Flowable so that retryWhen can be used. Each error is mapped to an
        // inner Single: a success resubscribes the original Single, and an error ends the stream
        // with that error. singleOrError then converts the result back. Example: a 403 with
        // errorCode 1 opens the phone screen and waits for an answer with requestCode 1.
        // retryPost(1) repeats the request, and postCancelled(1) fails it with
        // CancellationException.
        return SingleTransformer { action ->
            action
                    .toFlowable()
                    .retryWhen { throwableObservable ->
                        throwableObservable.flatMapSingle<Any> { throwable: Throwable ->
                            val errorResponse: ErrorResponse? = throwable.getForbiddenErrorResponseIfPossible()

                            // An error the caller chooses to ignore is rethrown unchanged, without
                            // any prompt.
                            if (errorResponse != null) {
                                if (ignoreError(errorResponse)) {
                                    Single.error<Any>(throwable)
                                } else {
                                    val requestCode: Int = handleForbiddenError(errorResponse, mode)

                                    // Error codes other than 1 to 4 give INVALID_REQUEST, so the
                                    // original throwable propagates.
                                    if (requestCode == INVALID_REQUEST) {
                                        Single.error<Any>(throwable)
                                    } else {
                                        // waits for the answer to the request shown to the user
                                        retryHelper.retrySubject.filter { action -> action.requestCode == requestCode }.firstOrError().flatMap<Any> { answer ->
                                            if (answer.accepted) Single.just<Any>(true) else Single.error<Any>(CancellationException())
                                        }
                                    }
                                }
                            } else {
                                // Errors that are not forbidden errors pass through unchanged.
                                Single.error<Any>(throwable)
                            }
                        }
                    }.singleOrError()
        }
    }

    /**
     * These extension forms delegate to the presenter's transformers. Single and Flowable sources
     * are converted to Observable first.
     */
    fun <T> Observable<T>.deliverFirst(): Observable<Delivery<View, T>> =
            compose(this@BasePresenter.deliverFirst())

    fun <T> Observable<T>.deliverLatestCache(): Observable<Delivery<View, T>> =
            compose(this@BasePresenter.deliverLatestCache())

    fun <T> Single<T>.deliverFirst(): Observable<Delivery<View, T>> =
            toObservable().compose(this@BasePresenter.deliverFirst())

    fun <T> Single<T>.deliverLatestCache(): Observable<Delivery<View, T>> =
            toObservable().compose(this@BasePresenter.deliverLatestCache())

    fun <T> Flowable<T>.deliverLatestCache(): Observable<Delivery<View, T>> =
            toObservable().compose(this@BasePresenter.deliverLatestCache())

    /**
     * binds view to this presenter
     */
    @Suppress("unused")
    fun <T> bindToView(): ObservableTransformer<T, T> {
        return ObservableTransformer {
            // The stream ends when view() emits a state with a null view, meaning the view has
            // been detached.
            it.takeUntil(view().filter { it.view == null })
        }
    }

    /**
     * Subscribes to [Delivery]. [onNext] is called only if the delivered view is still the attached one.
     */
    fun <T> Observable<Delivery<View, T>>.subscribeDelivery(
            onNext: (view: View, data: T) -> Unit,
            onError: ((view: View, throwable: Throwable) -> Unit)? = null): Disposable {
        // Results are observed on the main thread. onNext runs only when the delivery's view
        // equals the currently attached view; otherwise the data is dropped and a log line is
        // written. Errors reach onError only when one is given.
        return observeOnMain().subscribe(
                split(
                        { view: View, data: T ->
                            if (view == this@BasePresenter.view) {
                                onNext(view, data)
                            } else {
                                logSubscribingDeliveryError(view)
                            }
                        },
                        { view: View, throwable: Throwable ->
                            onError?.invoke(view, throwable)
                        }
                )
        )
    }

    /**
     * The log message names both the delivery's view and the attached view, to help trace stale
     * deliveries.
     */
    private fun logSubscribingDeliveryError(view: View) {
        val message = "Error occurred while subscribing delivery: view $view in delivery differs from actually attached view ${this.view.toString()}."

        Logger.error(message)
    }

    /**
     * Subscribes to a single [Delivery]. [onNext] is called only if the delivered view is still the attached one.
     */
    fun <T> Single<Delivery<View, T>>.subscribeDelivery(
            onNext: (view: View, data: T) -> Unit,
            onError: ((view: View, throwable: Throwable) -> Unit)? = null): Disposable = observeOnMain()
            .subscribe(
                    split(
                            { view: View, data: T ->
                                if (view == this@BasePresenter.view) {
                                    onNext(view, data)
                                } else {
                                    logSubscribingDeliveryError(view)
                                }
                            },
                            { view: View, throwable: Throwable ->
                                onError?.invoke(view, throwable)
                            }
                    )
            )

    /**
     * Returns the same disposable, so registration can be chained onto a subscribe call.
     */
    fun Disposable.addToDisposables(): Disposable = apply { add(this) }

    @JvmName("addDisposable")
    fun addToDisposables(disposable: Disposable): Disposable = disposable.addToDisposables()

    // The same helpers in call form, as the Kotlin presenters use them.
    @JvmName("deliverFirstOf")
    fun <T> deliverFirst(source: Observable<T>): Observable<Delivery<View, T>> = source.deliverFirst()

    @JvmName("deliverFirstOfSingle")
    fun <T> deliverFirst(source: Single<T>): Observable<Delivery<View, T>> = source.deliverFirst()

    @JvmName("deliverLatestCacheOf")
    fun <T> deliverLatestCache(source: Observable<T>): Observable<Delivery<View, T>> = source.deliverLatestCache()

    @JvmName("deliverLatestCacheOfSingle")
    fun <T> deliverLatestCache(source: Single<T>): Observable<Delivery<View, T>> = source.deliverLatestCache()

    /**
     * A receiver lambda View.(T) -> Unit has the same type as (View, T) -> Unit, so it is passed
     * straight to the extension.
     */
    @JvmName("subscribeDeliveryOf")
    fun <T> subscribeDelivery(
            deliveries: Observable<Delivery<View, T>>,
            onNext: View.(data: T) -> Unit,
            onError: ((view: View, throwable: Throwable) -> Unit)? = null): Disposable = deliveries.subscribeDelivery(onNext, onError)

    /**
     * Adapts a one-argument error callback by dropping the view.
     */
    @JvmName("subscribeDeliveryWithError")
    fun <T> subscribeDelivery(
            deliveries: Observable<Delivery<View, T>>,
            onNext: View.(data: T) -> Unit,
            onError: (throwable: Throwable) -> Unit): Disposable = deliveries.subscribeDelivery(onNext) { _, throwable -> onError(throwable) }

    /**
     * Waits until view is ready (created).
     * Return Disposable in order to disposing subscription in onPause, for instance.
     */
    private fun onViewReady(
            onNext: Consumer<ViewState<View>> = Consumer {},
            onError: Consumer<Throwable> = Consumer {},
            onCompleted: Action = Action {}): Disposable {

        // Subscribes once to the first attached view, on the main thread. The public overload
        // discards the returned Disposable.
        return viewIfExists().subscribe(onNext, onError, onCompleted)
    }

    fun onViewReady(
            onError: (throwable: Throwable) -> Unit = { it.printStackTrace() },
            onNext: View.(View) -> Unit
    ) {
        // The filter in viewIfExists ensures the view is non-null. The view is passed both as the
        // receiver and as the argument.
        onViewReady({ onNext(it.view!!, it.view!!) }, { onError(it) }, {})
    }

    /**
     * Waits until view is ready (created).
     * Return Disposable in order to disposing subscription in onPause, for instance.
     * Unlike [onViewReady], [onNext] is called for every attached view.
     */
    fun onViewReadySticky(
            onError: (throwable: Throwable) -> Unit = { it.printStackTrace() },
            onNext: View.(View) -> Unit
    ): Disposable = view()
            .filter { it.view != null }
            .observeOnMain()
            .subscribe({ onNext(it.view!!, it.view!!) }, { onError(it) }, {})

    /**
     * take(1) limits this to the first non-null view state, after which the stream completes.
     * onViewReadySticky keeps listening instead.
     */
    private fun viewIfExists(): Observable<ViewState<View>> {
        return view()
                .filter { it.view != null }
                .take(1)
                .observeOnMain()
    }

    /**
     * Answers the pending prompt with this requestCode as declined, which makes the waiting stream
     * fail with CancellationException.
     */
    fun postCancelled(requestCode: Int) {
        retryHelper.retrySubject.onNext(RetryAnswerStore.RetryAnswer(requestCode, false))
    }

    /**
     * Answers the pending prompt with this requestCode as accepted, which makes the waiting stream
     * resubscribe to its request.
     */
    open fun retryPost(requestCode: Int) {
        retryHelper.retrySubject.onNext(RetryAnswerStore.RetryAnswer(requestCode, true))
    }

    /**
     * Only the two connectivity and server exception types produce a snack message. Every other
     * throwable goes to ErrorReporter and is not shown to the user.
     */
    fun baseHandleOfErrors(t: Throwable) {
        when (t) {
            is NoInternetConnectionException -> {
                onViewReady { it.showSnack(R.string.no_internet_error) }
            }

            is GeneralServerException -> {
                onViewReady { it.showSnack(R.string.general_server_error) }
            }

            else -> {
                ErrorReporter.reportError(t)
            }
        }
    }
}
