package app.actions;

import com.google.android.gms.common.api.ResolvableApiException;

import completables.CallbackSource;

import gmslocation.LocationSettingsResponse;

import reactive.Emitter;


import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * This bridges the settings check to a completable: success completes it, and failure errors it.
 */
public final class SettingsResultListener implements OnSuccessListener, OnFailureListener {
    public final Emitter emitter;

    @Override
    public void onSuccess(Object obj) {
        // The emitter must be a CallbackSource.Callback, or the cast throws ClassCastException.
        Emitter emitter = this.emitter;
        // The settings response itself is not used; only success matters.
        LocationSettingsResponse response = (LocationSettingsResponse) obj;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        ((CallbackSource.Callback) emitter).onComplete();
    }

    @Override
    public void onFailure(Exception exc) {
        Emitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        // A resolvable failure is passed through unchanged so subscribers can still act on it.
        // Every other failure becomes LocationUnavailableException.
        if (exc instanceof ResolvableApiException) {
            ((CallbackSource.Callback) emitter).onError(exc);
        } else {
            ((CallbackSource.Callback) emitter).onError(new LocationUnavailableException());
        }
    }

    public SettingsResultListener(Emitter emitter, int i) {
        this.emitter = emitter;
    }
}
