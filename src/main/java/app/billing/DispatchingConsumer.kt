package app.billing

import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.exception.CancellationException
import cz.alrenex.bazos.screens.ads.FilterItem
import cz.alrenex.bazos.screens.agent.ads.BraneTecPresenter
import cz.alrenex.bazos.screens.agent.list.AgentsPresenter
import cz.alrenex.bazos.screens.confirm.ConfirmPhonePresenter
import cz.alrenex.bazos.screens.filters.suggestions.BaseSuggestPresenter
import cz.alrenex.bazos.screens.filters.suggestions.BaseSuggestionsFragment
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment
import cz.alrenex.bazos.screens.forceupdate.ForceUpdatePresenter
import cz.alrenex.bazos.screens.itemselection.ItemSelectionPresenter
import cz.alrenex.bazos.screens.itemselection.categories.CategoriesPresenter
import cz.alrenex.bazos.screens.itemselection.sections.SectionsPresenter
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter
import app.agent.AgentBasicData
import app.analytics.VariantHolder
import app.actions.SectionRepository
import app.agent3.RemoveAgentErrorAction
import app.state.LoadState
import app.verify.ConfirmPhoneFragment
import app.verify.ConfirmPhoneView
import app.forceupdate.ForceUpdateView
import app.itemselection.ViewReadyHandler
import branetec.FilterUpdateAction
import sections.SectionsViewAction
import topad.iap.view.TopAdIapView
import functional.ThrowingConsumer
import holder.StateHolder
import source.ValueEmitter
import stream.EventSubject
import app.ads2.DomainInputView

// Consumer that runs one of several callbacks, picked by the constructor used.
class DispatchingConsumer : ThrowingConsumer<Any?> {

    /**
     * Selects which branch accept runs. Each constructor sets its own value from 0 to 16, and that
     * value never changes afterwards.
     */
    val kind: Int
    /**
     * Holds the constructor argument. accept casts it back to the type that matches kind, and that
     * cast holds because the same constructor sets both fields together.
     */
    val target: Any

    /**
     * With kind 0, accept expects every result to be a Throwable and passes it on to the emitter's
     * onError.
     */
    constructor(emitter: ValueEmitter) {
        kind = 0; target = emitter
    }

    /**
     * With kind 1, accept turns a Throwable into a LoadState.Error on the repository's state
     * subject.
     */
    constructor(repository: SectionRepository) {
        kind = 1; target = repository
    }

    /**
     * With kind 2, accept publishes a received list as LoadState.Success.
     */
    constructor(holder: VariantHolder) {
        kind = 2; target = holder
    }

    constructor(presenter: BraneTecPresenter) {
        kind = 3; target = presenter
    }

    constructor(presenter: AgentsPresenter) {
        kind = 4; target = presenter
    }

    constructor(fragment: ConfirmPhoneFragment) {
        kind = 5; target = fragment
    }

    constructor(view: ConfirmPhoneView) {
        kind = 6; target = view
    }

    constructor(presenter: BaseSuggestPresenter) {
        kind = 7; target = presenter
    }

    constructor(fragment: BaseSuggestionsFragment) {
        kind = 8; target = fragment
    }

    constructor(fragment: KeywordSuggestionsFragment) {
        kind = 9; target = fragment
    }

    constructor(view: ForceUpdateView) {
        kind = 10; target = view
    }

    constructor(fragment: ItemSelectionPresenter) {
        kind = 11; target = fragment
    }

    constructor(fragment: CategoriesPresenter) {
        kind = 12; target = fragment
    }

    constructor(adapter: SectionsPresenter) {
        kind = 13; target = adapter
    }

    constructor(presenter: DomainInputView) {
        kind = 14; target = presenter
    }

    /**
     * The fully qualified name tells this type apart from the imported SectionsPresenter that kind
     * 13 uses.
     */
    constructor(handler: cz.alrenex.bazos.screens.sections.SectionsPresenter) {
        kind = 15; target = handler
    }

    constructor(presenter: TopAdIapView) {
        kind = 16; target = presenter
    }

    /**
     * The result must have the type its kind expects. A wrong type, or null where a non-null cast
     * such as "as Throwable" is used, throws ClassCastException or NullPointerException before any
     * callback runs. A kind with no matching branch falls through the when and does nothing.
     */
    override fun accept(result: Any?) {
        when (kind) {
            0 -> {
                val emitter = target as ValueEmitter
                val throwable = result as Throwable
                emitter.onError(throwable)
            }
            1 -> {
                val repository = target as SectionRepository
                val throwable = result as Throwable
                // The state holder comes from the repository at call time, so the error goes to
                // whatever subject it holds at that moment.
                val stateHolder = repository.stateHolder
                // The cached items are read when the error arrives, so the Error state carries the
                // last cached data next to the failure instead of dropping it.
                val items = repository.cachedItems
                (stateHolder.subject as EventSubject).onNext(LoadState.Error(throwable, items))
            }
            2 -> {
                val holder = target as VariantHolder
                val list = result as List<*>
                // The holder's stateHolder is cast to StateHolder before its subject is cast to
                // EventSubject, so both casts must hold or the success is never emitted.
                val stateHolder = holder.stateHolder as StateHolder
                (stateHolder.subject as EventSubject).onNext(LoadState.Success(list))
            }
            4 -> {
                val presenter = target as AgentsPresenter
                val throwable = result as Throwable
                val code = AgentsPresenter.DEFAULT_ERROR_CODE
                // The throwable is wrapped in a RemoveAgentErrorAction and handed to the presenter
                // through onViewReady instead of being handled here.
                presenter.onViewReady(action = RemoveAgentErrorAction(throwable))
            }
            5 -> {
                val fragment = target as ConfirmPhoneFragment
                val value = ConfirmPhoneFragment.initialIndex
                // This branch ignores result. Every call logs one send-code analytics event with
                // null parameters.
                fragment.faTracker.track(AnalyticsEvent.PHONE_VERIFICATION_SEND_CODE, null)
            }
            6 -> {
                val view = target as ConfirmPhoneView
                val value = ConfirmPhonePresenter.DEFAULT_VALUE
                // This branch also ignores result and only clears the view's error, so any emitted
                // value, even null, resets it.
                view.clearError()
            }
            7 -> {
                val presenter = target as BaseSuggestPresenter
                val query = result as String
                // The presenter is passed explicitly as the first argument of the companion-level
                // handler, together with the query text.
                BaseSuggestPresenter.handleSearchText(presenter, query)
            }
            8 -> {
                val fragment = target as BaseSuggestionsFragment
                // The text may be null, and the nullable cast lets null reach the clear-button
                // update unchanged.
                val text = result as CharSequence?
                BaseSuggestionsFragment.updateClearButtonVisibility(fragment, text)
            }
            9 -> {
                val fragment = target as KeywordSuggestionsFragment
                // The same nullable handling applies to the exclude-text field of the keyword
                // fragment.
                val text = result as CharSequence?
                KeywordSuggestionsFragment.onExcludeTextChanged(fragment, text)
            }
            10 -> {
                val view = target as ForceUpdateView
                val value = ForceUpdatePresenter.defaultValue
                // The result is ignored, so any emission opens the store.
                view.openStore()
            }
            11 -> {
                val fragment = target as ItemSelectionPresenter
                val throwable = result as Throwable
                val value = ItemSelectionPresenter.defaultValue
                // The view-ready action runs first and the throwable goes to baseHandleOfErrors
                // second, so the error handling sees the view after that action.
                fragment.onViewReady(action = ViewReadyHandler)
                fragment.baseHandleOfErrors(throwable)
            }
            12 -> {
                val fragment = target as CategoriesPresenter
                @Suppress("UNCHECKED_CAST")
                val list = result as List<Nothing>
                val value = CategoriesPresenter.defaultValue2
                // The unchecked cast does not check element types at runtime, so a list of the
                // wrong element type is stored as is and fails only when read. The whole
                // categories list is replaced.
                fragment.categories = list
            }
            13 -> {
                val adapter = target as SectionsPresenter
                @Suppress("UNCHECKED_CAST")
                val list = result as List<Nothing>
                val value = SectionsPresenter.defaultValue3
                // The whole sections list is likewise replaced by the received list with no
                // element checks.
                adapter.sections = list
            }
            14 -> {
                val presenter = target as DomainInputView
                val chars = result as CharSequence?
                val index = DomainInputView.DEFAULT_VALUE
                // A null input stays null through the safe call, and otherwise it is turned into a
                // String, so for example the text "abc" reaches onInputChanged as "abc".
                presenter.onInputChanged(chars?.toString())
            }
            15 -> {
                val handler = target as cz.alrenex.bazos.screens.sections.SectionsPresenter
                val load = result as LoadState<*>
                val value = cz.alrenex.bazos.screens.sections.SectionsPresenter.ZERO
                // The received load state and the handler itself are wrapped into one action and
                // delivered through onViewReady.
                handler.onViewReady(action = SectionsViewAction(load, handler))
            }
            16 -> {
                val presenter = target as TopAdIapView
                val throwable = result as Throwable
                val value = TopAdIapPresenter.INITIAL_VALUE
                // Progress is hidden for every error, cancellation included, so the spinner never
                // stays on after a failure.
                presenter.showProgress(false)
                // Only errors that are not CancellationException show the snack. A cancelled check
                // just hides progress, while a network failure hides progress and shows the
                // message.
                if (throwable !is CancellationException) {
                    presenter.showSnack(R.string.pre_top_check_error)
                }
            }
        }
    }
}
