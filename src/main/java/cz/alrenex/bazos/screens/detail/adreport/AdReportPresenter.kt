/*
 * Backs the screen for reporting an ad by holding the ad, the user's note and the chosen report
 * reason. All three are read from the arguments in initWithBundle and written back under the same
 * keys in onSave. onCreate pulls the dependencies from the app component before the base class
 * runs. Once a view is attached, onTakeView shows the stored note and then hands note edits and
 * send clicks to their consumers for as long as the view stays bound.
 */
package cz.alrenex.bazos.screens.detail.adreport

import app.adreport.ReportSendConsumer
import app.adreport.AdReportConsumer
import app.adreport.AdReportView
import app.common2.AnalyticsTracker
import android.os.Bundle
import app.bridge.BasePresenter
import cz.alrenex.bazos.App
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.ReportReason as AdReportType
import app.di.DaggerAppComponent
import javax.inject.Inject

class AdReportPresenter : BasePresenter<AdReportView>() {

    @Inject
    lateinit var faTracker: AnalyticsTracker

    lateinit var ad: Ad
    var note: String = ""
    lateinit var type: AdReportType

    companion object {
        const val NO_VALUE = 0
    }

    override fun initWithBundle(arguments: Bundle) {
        // An absent ad becomes Ad.EMPTY rather than null, so later reads of ad never hit an
        // uninitialised lateinit.
        ad = arguments.getParcelable("AD_KEY") ?: Ad.EMPTY
        note = arguments.getString("NOTE_KEY") ?: ""
        // The arguments must carry a report reason; if the key is missing, the null fails the
        // non-null cast and initialisation throws.
        type = arguments.getSerializable("AD_REPORT_TYPE_KEY") as AdReportType

        super.initWithBundle(arguments)
    }

    override fun onCreate(bundle: Bundle?) {
        val appComponent = App.appComponent as DaggerAppComponent
        // The fields are filled before super.onCreate, so the base class already sees them set.
        spInteractor = appComponent.spInteractorProvider.get()
        apiInteractorProvider = appComponent.apiInteractorProviderProvider.get()
        faTracker = appComponent.analyticsTrackerProvider.get()

        super.onCreate(bundle)
    }

    public override fun onSave(state: Bundle) {
        super.onSave(state)
        state.putParcelable("AD_KEY", ad)
        state.putString("NOTE_KEY", note)
        state.putSerializable("AD_REPORT_TYPE_KEY", type)
    }

    public override fun onTakeView(view: AdReportView) {
        super.onTakeView(view)
        // The note is pushed into the view before note changes are subscribed, so a restored note
        // is on screen when edits start flowing back.
        view.setNote(note)
        view
                .noteChanges()
                .compose(bindToView<CharSequence>())
                .subscribe(AdReportConsumer(this, 0))
        view
                .sendClicks()
                .compose(bindToView<Any>())
                .subscribe(ReportSendConsumer(view, this))
    }

    /**
     * Runs the action with the view once a view is attached.
     */
    fun onViewReady(action: (AdReportView, AdReportView) -> Any?) {
        // Adapts a two-argument action to the single-view onViewReady by passing the same attached
        // view as both arguments.
        onViewReady { view -> action(view, view) }
    }
}
