/*
 * Keeps a price range's lower and upper bound as text, fills them from the arguments and mirrors
 * every edit from the view into them. On confirm it checks the bounds before handing them back as
 * nullable strings. The order of work is: onCreate takes the dependencies from the app component,
 * initWithBundle reads both bounds, onTakeView shows them and wires the view's streams, and onSave
 * writes them back under the argument keys.
 */
package cz.alrenex.bazos.screens.brasalix

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import cz.alrenex.bazos.App
import cz.alrenex.bazos.R
import app.di.DaggerAppComponent
import location.filter.views.PriceRangeFormatter
import app.bridge.BasePresenter
import app.brasalix.BrasaLixView
import textinput.EditTextObservable
import javax.inject.Inject

/**
 * Purpose of this presenter is to set up price filter
 */
class BrasaLixPresenter : BasePresenter<BrasaLixView>() {

    /**
     * Empty text means no bound; both are set in initWithBundle before any view code reads them.
     */
    lateinit var priceFrom: String
    lateinit var priceTo: String

    @Inject
    lateinit var priceFormatter: PriceRangeFormatter

    /**
     * Passes each text update of the layout's edit text, together with that edit text, to the
     * injected formatter; a layout without an edit text gets nothing.
     */
    fun bindPriceFormatter(fromPriceInput: TextInputLayout) {
        val editText = fromPriceInput.editText
        if (editText != null) {
            val formatter = priceFormatter
            EditTextObservable(editText).Updates()
                .subscribe { formatter.onPriceAction(editText, it) }
        }
    }

    companion object {
        internal const val PRICE_FROM_KEY = "PRICE_FROM_KEY"
        internal const val PRICE_TO_KEY = "PRICE_TO_KEY"
        const val ZERO_VALUE = 0
        @JvmStatic
        fun createArguments(priceFrom: String?, priceTo: String?) = bundleOf(PRICE_FROM_KEY to priceFrom,
            PRICE_TO_KEY to priceTo)
    }

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)

        priceFrom = arguments.getString(PRICE_FROM_KEY) ?: ""
        priceTo = arguments.getString(PRICE_TO_KEY) ?: ""

        onViewReady {
            setPrices(priceFrom, priceTo)
        }
    }

    /**
     * The fields are filled straight from the app component before the base onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        priceFormatter = appComponent.priceRangeFormatter()
        super.onCreate(savedInstanceState)
    }

    override fun onSave(outState: Bundle?) {
        super.onSave(outState)
        outState?.putString(PRICE_FROM_KEY, priceFrom)
        outState?.putString(PRICE_TO_KEY, priceTo)
    }

    override fun onTakeView(view: BrasaLixView) {
        super.onTakeView(view)

        view.setPrices(priceFrom, priceTo)

        view.observePriceFrom()
            .compose(bindToView())
            .subscribe { priceFrom = it }

        view.observePriceTo()
            .compose(bindToView())
            .subscribe { priceTo = it }

        view.confirmClicks()
            .compose(bindToView())
            .subscribe {
        // The filters and the agent form take Int bounds, so a larger one shows the ad form's limit.
        if (priceFrom.isNotEmpty() && priceFrom.toIntOrNull() == null || priceTo.isNotEmpty() && priceTo.toIntOrNull() == null) {
          // A bound that is not empty but does not parse as Int, such as "99999999999", stops here
          // with a snack naming Int.MAX_VALUE.
          view.showSnack(App.instance.getString(R.string.form_edit_price_range, Int.MAX_VALUE))
          return@subscribe
        }
        // The order is checked only when both bounds are set: "500" with "100" gives the error,
        // while "100" with "" returns ("100", null).
        if (priceTo.isEmpty() || priceFrom.isEmpty()) {}
        else if (priceFrom.toInt() > priceTo.toInt()) {
          view.showSnack(R.string.filters_error_prices)
          return@subscribe
        }
        view.returnPriceResult(priceFrom.ifEmpty { null }, priceTo.ifEmpty { null })
            }
    }
}
