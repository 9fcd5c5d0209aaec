/*
 * View contract for the location suggestion screen that adds location-settings handling, a
 * permission check and location analytics events to the shared suggestion view.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import androidx.annotation.StringRes;

import com.google.android.gms.common.api.ResolvableApiException;

import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

public interface ILocationSuggestView extends ISuggestView {

    @Override
    void showSnack(String message);
    @Override
    void showSnack(@StringRes int resId);
    @Override
    void showPasswordDialog(boolean forcePasswordDialog);
    @Override
    void openPhoneConfirmScreen(ConfirmPhoneSource confirmPhoneSource);

    void showLocationSettingsDialog(ResolvableApiException e);
    /**
     * LocationSuggestionsFragment returns true only if fine location is already granted; otherwise
     * it starts the permission request and returns false, and a later grant calls the presenter's
     * selectMyLocation.
     */
    boolean checkLocationPermissionAndRequestIfNotGranted();

    void logLocationDeleteQueryEvent();
    void logLocationDeleteAllQueriesEvent();

    void logLocationSuggestionsUsedEvent(String query);
    void logLocationSuggestionsPerformedEvent(String query, boolean offered);
    void logLocationCurrentEvent();
    void logLocationAnywhereEvent();
}
