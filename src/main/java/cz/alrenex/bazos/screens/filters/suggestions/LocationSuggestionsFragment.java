/*
 * Location suggestion screen that shows the shared suggestion list in search mode with a location
 * hint and implements the location view contract. Permission and location-settings requests go
 * through two activity result launchers. Their callbacks call the presenter's selectMyLocation
 * only after a grant or an OK result. The log methods turn presenter calls into analytics events
 * on the fragment's tracker.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import timber.log.Timber;
import android.content.Context;
import android.content.IntentSender;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.common2.AnalyticsTracker;

import app.library.AppExtensions;

import com.google.android.gms.common.api.ResolvableApiException;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.PreferenceKey;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.base.activity.SearchMode;
import cz.alrenex.bazos.screens.filters.suggestions.epoxy.LocationSuggestionsController;
import kotlin.Pair;
import app.registry.Binding;

@Binding(LocationSuggestPresenter.class)
public final class LocationSuggestionsFragment
        extends BaseSuggestionsFragment<LocationSuggestionsController, LocationSuggestPresenter>
        implements ILocationSuggestView {

    /**
     * Registered while the field initialisers run, because AndroidX requires
     * registerForActivityResult before the fragment is created. A denial does nothing here; a
     * grant selects the current location and records LOCATION_ENABLED as 1 on the tracker.
     */
    private final ActivityResultLauncher<String> requestLocationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    getPresenter().selectMyLocation();
                    getFaTracker().setIntProperty(PreferenceKey.LOCATION_ENABLED, 1);
                }
            });

    private final ActivityResultLauncher<IntentSenderRequest> locationSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                // Only RESULT_OK leads to selectMyLocation; a cancelled settings dialog does not
                // call the presenter.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getPresenter().selectMyLocation();
                }
            });

    @Override
    public SearchMode getToolbarType() {
        return SearchMode.SEARCH;
    }

    @Override
    public int getSearchEditTextHintResource() {
        return R.string.filters_search_location;
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return AnalyticsEvent.LOCATION_SCREEN;
    }

    @Override
    public void showLocationSettingsDialog(ResolvableApiException e) {
        // Any exception from reading the resolution or launching it is logged and swallowed, and
        // the presenter gets no callback in that case.
        try {
            IntentSender intentSender = e.getResolution().getIntentSender();
            locationSettingsLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
        } catch (Exception ex) {
            Timber.e(ex, "Unexpected exception when opening location settings dialog");
        }
    }

    @Override
    public boolean checkLocationPermissionAndRequestIfNotGranted() {
        Context context = getContext();
        boolean isPermissionGranted;
        // A null context, as when the fragment is detached, counts as not granted and falls
        // through to the permission request.
        if (context != null && AppExtensions.hasFineLocationPermission(context)) {
            isPermissionGranted = true;
        } else {
            AppExtensions.requestFineLocationPermission(requestLocationPermissionLauncher);
            isPermissionGranted = false;
        }
        return isPermissionGranted;
    }

    @Override
    public void logLocationDeleteQueryEvent() {
        // The DefaultImpls call passes null plus a defaults mask, so the omitted argument takes
        // its Kotlin default instead of a bundle built here.
        AnalyticsTracker.DefaultImpls.trackEventWithDefaults(getFaTracker(), AnalyticsEvent.LOCATION_DELETE_QUERY,
                null, 2, null);
    }

    @Override
    public void logLocationDeleteAllQueriesEvent() {
        AnalyticsTracker.DefaultImpls.trackEventWithDefaults(getFaTracker(), AnalyticsEvent.LOCATION_DELETE_ALL_QUERIES,
                null, 2, null);
    }

    @Override
    public void logLocationSuggestionsUsedEvent(String query) {
        getFaTracker().trackEvent(
                AnalyticsEvent.LOCATION_SUGGESTIONS_USED,
                BundleKt.bundleOf(new Pair<>("query", query)));
    }

    @Override
    public void logLocationSuggestionsPerformedEvent(String query, boolean offered) {
        // Example: query "Brno" with offered false yields a bundle holding query=Brno and
        // has_results=false; offered is boxed because the pairs carry Object values.
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("query", query);
        pairs[1] = new Pair<>("has_results", Boolean.valueOf(offered));
        getFaTracker().trackEvent(
                AnalyticsEvent.LOCATION_SUGGESTIONS_PERFORMED,
                BundleKt.bundleOf(pairs));
    }

    @Override
    public void logLocationCurrentEvent() {
        AnalyticsTracker.DefaultImpls.trackEventWithDefaults(getFaTracker(), AnalyticsEvent.LOCATION_CURRENT,
                null, 2, null);
    }

    @Override
    public void logLocationAnywhereEvent() {
        AnalyticsTracker.DefaultImpls.trackEventWithDefaults(getFaTracker(), AnalyticsEvent.LOCATION_ANYWHERE,
                null, 2, null);
    }
}
