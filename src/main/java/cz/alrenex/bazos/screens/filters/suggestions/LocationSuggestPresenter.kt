/*
 * Drives a location picker for search filters. A typed query fetches matching zip geocodes from
 * the API and shows them, highlighted, in the controller. With no query, the controller shows the
 * selected country's saved locations plus optional location options. Choosing a suggestion, a
 * saved entry or the device location first inserts a SearchedLocation and only then calls
 * locationSelected on the view. onCreate must fill the injected fields from the app component
 * before calling super.onCreate. The controller's callbacks route clicks back into this presenter.
 * The searchedLocations field is shared state that maps saved-item ids back to full records.
 */
package cz.alrenex.bazos.screens.filters.suggestions

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.gms.common.api.ResolvableApiException
import cz.alrenex.bazos.App
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.HistoricalItem
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.LocationSuggestionsController
import agent.SearchRepository
import app.actions.LocationProvider
import app.bridge.StringResolver
import app.di.DaggerAppComponent
import app.rx.observeOnMain
import app.rx.applySchedulers
import app.rx.subscribeOnIo
import app.state.SearchedLocation
import io.reactivex.disposables.Disposable
import java.util.Date
import javax.inject.Inject

class LocationSuggestPresenter :
    BaseSuggestPresenter<ILocationSuggestView, LocationSuggestionsController>() {

    /**
     * Read from the arguments in initWithBundle and written back in onSave under the same key;
     * while null, no location options reach the controller.
     */
    private var locationOptionsProvider: LocationOptionsProvider? = null

    @Inject
    lateinit var searchedLocationLocalDataSource: SearchRepository<SearchedLocation>
    @Inject
    lateinit var myLocationRepository: LocationProvider

    override lateinit var controller: LocationSuggestionsController

    /**
     * Holds the last history list that showSearchHistory delivered, so toSearchedLocation can
     * resolve a HistoricalItem id back to its full record.
     */
    private var searchedLocations: List<SearchedLocation> = emptyList()

    override fun search(query: String) {
        // 1 is the id of the search restartable
        restartable(1) {
            subscribeDelivery(
                deliverFirst(apiInteractor.getZipGeoCodes(query).subscribeOnIo().observeOnMain()),
                { zipGeoCodes ->
                    val suggestions = zipGeoCodes.map {
                        // Each label is "city, zip": for example, city Brno and zip 60200 give
                        // "Brno, 60200", with the query passed along for highlighting.
                        SearchData.Suggestion.Location(highlightSuggestionIfPossible(it.city + ", " + it.zip, query), it)
                    }
                    // An empty result sets the flag that sits right after false, so the controller
                    // can show a no-match state instead of a list.
                    controller.setData(SearchData.Location(query, null, false, suggestions.isEmpty(), suggestions, null))
                    logLocationSuggestionsPerformedEvent(query, !suggestions.isEmpty())
                },
                { it.printStackTrace() }
            )
        }
        start(1)
    }

    /**
     * The device coordinates replace those of the returned entry, and only the first nearby entry
     * (it[0]) is used; an empty list makes that index throw, which reaches onMyLocationError.
     */
    fun selectMyLocation() {
        addToDisposables(myLocationRepository.getLocation()
            .flatMap { latLng ->
                apiInteractor.getZipGeoCodesNear(latLng).subscribeOnIo()
                    .map { it[0] }
                    .map { ZipGeoCode(it.zip, it.city, latLng) }
            }
            .subscribe({ saveLocationAndNotifyView(it, LocationType.MY_LOCATION) }, { onMyLocationError(it) }))
    }

    /**
     * Loads the selected country's history, caches it in searchedLocations and shows it along with
     * any location options; an empty history sets the third argument to true.
     */
    override fun showSearchHistory() {
        addToDisposables(searchedLocationLocalDataSource.fetchByCountry(selectedCountry)
            .applySchedulers()
            .subscribe({
                searchedLocations = it
                controller.setData(
                    SearchData.Location(
                        null,
                        toHistoricalItems(it),
                        it.isEmpty(),
                        false,
                        null,
                        locationOptionsProvider?.getLocationOptions()
                    )
                )
            }, {
                it.printStackTrace()
            }))
    }

    override fun setQuery(view: ILocationSuggestView, query: String?) {
        // With no query, falls back to the city of the zip geocode already in the filters, which
        // may also be null.
        view.setQuery(query ?: filters.zipGeoCode?.city)
    }


    private fun deleteHistoryItem(item: HistoricalItem) {
        // An id not found in the cached list makes this a no-op, so nothing is deleted or logged.
        toSearchedLocation(item)?.let {
            addToDisposables(searchedLocationLocalDataSource.delete(it)
                .applySchedulers()
                .subscribe())
            onViewReady { logLocationDeleteQueryEvent() }
        }
    }

    private fun saveLocationAndNotifyView(code: ZipGeoCode?, type: LocationType) {
        // A null code, such as an unresolved history item, saves nothing and never notifies the
        // view.
        code?.let {
            addToDisposables(searchedLocationLocalDataSource
                .insert(code.toSearchedLocation())
                .applySchedulers()
                .subscribe {
                    // The view hears of the selection only after the insert completes, so the
                    // saved history already contains the choice.
                    onViewReady {
                        locationSelected(code, type)
                    }
                })
        }
    }

    private fun onMyLocationError(e: Throwable) {
        onViewReady {
            // A ResolvableApiException from Play services means the location settings can be
            // changed in a dialog; any other error just shows a snackbar.
            if (e is ResolvableApiException) {
                showLocationSettingsDialog(e)
            } else {
                showSnack(R.string.filters_retrieve_my_location_error)
            }
        }
    }

    private fun onSpecificLocationDataClick(type: LocationOption.Type) {
        onViewReady {
            // ANYWHERE selects no geocode at all; option types other than the two handled are
            // ignored.
            when (type) {
                LocationOption.Type.ANYWHERE -> {
                    logLocationAnywhereEvent()
                    locationSelected(null, LocationType.ANYWHERE)
                }
                LocationOption.Type.MY_LOCATION -> {
                    logLocationCurrentEvent()
                    requestPermissionOrSelectMyLocation(view = this)
                }
                else -> Unit
            }
        }
    }

    private fun requestPermissionOrSelectMyLocation(view: ILocationSuggestView) {
        // selectMyLocation runs only when this call returns true, which the method name ties to
        // the permission already being granted.
        if (view.checkLocationPermissionAndRequestIfNotGranted()) {
            selectMyLocation()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // These providers must be assigned before super.onCreate, which may already use the
        // interactors and context.
        val appComponent = App.appComponent as DaggerAppComponent
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        context = appComponent.applicationProvider.get()
        resourceRetriever = StringResolver(context)
        searchedLocationLocalDataSource = appComponent.searchedLocationLocalDataSourceProvider.get()
        myLocationRepository = appComponent.myLocationRepositoryProvider.get()
        super.onCreate(savedInstanceState)

        // The callbacks, in order: history item click, history item delete, clear all history,
        // suggestion click and location option click.
        controller = LocationSuggestionsController(
            { onSearchedSuggestionSelected(toSearchedLocation(it)?.let { location -> toZipGeocode(location) }) },
            { deleteHistoryItem(it) },
            {
                // The country's history is cleared in the background while the empty state is
                // shown at once, without waiting for the delete to finish.
                addToDisposables(searchedLocationLocalDataSource.deleteByCountry(selectedCountry)
                    .applySchedulers()
                    .subscribe())
                controller.setData(SearchData.Location(null, null, true, false, null, null))
                onViewReady { logLocationDeleteAllQueriesEvent() }
            },
            { onSearchedSuggestionSelected(it.zipGeoCode) },
            ::onSpecificLocationDataClick
        )
    }

    override fun onSave(outState: Bundle?) {
        super.onSave(outState)
        outState?.putParcelable(LOCATION_OPTIONS_PROVIDER_KEY, locationOptionsProvider)
    }

    override fun initWithBundle(arguments: Bundle) {
        super.initWithBundle(arguments)
        locationOptionsProvider = arguments.getParcelable(LOCATION_OPTIONS_PROVIDER_KEY)
    }

    fun onSearchedSuggestionSelected(code: ZipGeoCode?) {
        onViewReady { logLocationSuggestionsUsedEvent(code.toString()) }
        saveLocationAndNotifyView(code, LocationType.STATIC_LOCATION)
    }

    private fun toHistoricalItems(list: List<SearchedLocation>) =
        list.map { HistoricalItem(it.id, "${it.postOffice}, ${it.zipCode}") }

    /**
     * A new record gets id 0 and the current time; a null zip or city is stored as an empty
     * string.
     */
    private fun ZipGeoCode.toSearchedLocation() =
        SearchedLocation(
            id = 0,
            zipCode = zip ?: "",
            postOffice = city ?: "",
            latLng = location,
            country = selectedCountry,
            creationDate = Date()
        )

    private fun toZipGeocode(item: SearchedLocation) =
        ZipGeoCode(
            item.zipCode,
            item.postOffice,
            item.latLng
        )

    /**
     * Searches only the cached list, so it returns null for an id that showSearchHistory has not
     * delivered.
     */
    private fun toSearchedLocation(item: HistoricalItem) = searchedLocations.find { it.id == item.id }

    companion object {

        /**
         * The location suggestions request for the text; the suggestions replace the list.
         */
        @JvmStatic
        fun createSuggestionsRequest(presenter: LocationSuggestPresenter, text: String): Disposable = with(presenter) {
            // Runs the same request and rendering as search, but returns the subscription directly
            // instead of registering it as restartable 1.
            subscribeDelivery(
                deliverFirst(apiInteractor.getZipGeoCodes(text).subscribeOnIo().observeOnMain()),
                { zipGeoCodes ->
                    val suggestions = zipGeoCodes.map {
                        SearchData.Suggestion.Location(highlightSuggestionIfPossible(it.city + ", " + it.zip, text), it)
                    }
                    controller.setData(SearchData.Location(text, null, false, suggestions.isEmpty(), suggestions, null))
                    logLocationSuggestionsPerformedEvent(text, !suggestions.isEmpty())
                },
                { it.printStackTrace() }
            )
        }

        private const val LOCATION_OPTIONS_PROVIDER_KEY = "LOCATION_OPTIONS_PROVIDER_KEY"

        /**
         * Builds the arguments that initWithBundle reads back, storing the provider under
         * LOCATION_OPTIONS_PROVIDER_KEY beside the filters.
         */
        fun getArguments(filters: Filters, locationOptionsProvider: LocationOptionsProvider) =
            bundleOf(
                "filters" to filters,
                LOCATION_OPTIONS_PROVIDER_KEY to locationOptionsProvider
            )

    }
}
