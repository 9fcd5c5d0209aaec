/*
 * Bridges the result of a location settings check into a CompletableEmitter: success completes it
 * and failure errors it. One instance is registered for both outcomes, so only the callback that
 * fires decides the result.
 */
package app.actions;

import com.google.android.gms.common.api.ResolvableApiException;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.CompletableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsResultListener implements OnSuccessListener, OnFailureListener {
    public final CompletableEmitter emitter;

    @Override
    public void onSuccess(Object obj) {
        // The settings response isn't read; success alone completes the emitter.
        CompletableEmitter emitter = this.emitter;
        LocationSettingsResponse response = (LocationSettingsResponse) obj;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        emitter.onComplete();
    }

    @Override
    public void onFailure(Exception exc) {
        CompletableEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        // A ResolvableApiException passes through with its resolution data intact; any other
        // failure becomes LocationUnavailableException. tryOnError drops the error without
        // throwing when the emitter is already disposed.
        if (exc instanceof ResolvableApiException) {
            emitter.tryOnError(exc);
        } else {
            emitter.tryOnError(new LocationUnavailableException());
        }
    }

    public SettingsResultListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }
}
