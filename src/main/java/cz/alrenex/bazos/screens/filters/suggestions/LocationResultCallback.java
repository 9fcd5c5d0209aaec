/*
 * Passes an Activity Result API outcome to the location fragment. Kind 0 treats the value as a
 * permission-request Boolean, and any other kind treats it as the ActivityResult of a launched
 * activity.
 */
package cz.alrenex.bazos.screens.filters.suggestions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LocationResultCallback implements ActivityResultCallback {
    // Selects which fragment callback receives the result.
    public final int kind;
    public final LocationSuggestionsFragment fragment;

    public LocationResultCallback(LocationSuggestionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is cast from the raw result object, so this kind must be used only
                // with a launcher whose result is a Boolean.
                LocationSuggestionsFragment.onPermissionResult(this.fragment, (Boolean) obj);
                return;
            default:
                LocationSuggestionsFragment.onActivityResultReceived(this.fragment, (ActivityResult) obj);
                return;
        }
    }
}
