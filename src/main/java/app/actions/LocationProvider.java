/*
 * Gets the device location once as a Single of LatLng from the fused location client. getLocation
 * first checks location settings, bridged into a Completable by SettingsResultListener, and only
 * then fetchLocation tries the last known location before live updates. Both steps use the same
 * LocationRequest, and live updates are removed as soon as a location arrives, the wait times out
 * or the subscriber disposes.
 */
package app.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import cz.alrenex.bazos.model.domain.LatLng;
import cz.alrenex.bazos.model.domain.Latitude;
import cz.alrenex.bazos.model.domain.Longitude;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider {
    /**
     * Not final; the Observables in fetchLocation read this field when they are subscribed, not
     * when they are built.
     */
    public FusedLocationProviderClient locationClient;
    public final SettingsClient settingsClient;

    public LocationProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
        this.settingsClient = LocationServices.getSettingsClient(context);
    }

    /**
     * The location settings check runs first. Only when it completes is the location fetched with
     * the same request.
     */
    public final Single<LatLng> getLocation() {
        // balanced power accuracy, 100 ms interval; 100 / 6.0 is 16.67, which truncates to 16.
        LocationRequest locationRequest = new LocationRequest.Builder(102, 100L)
                .setMinUpdateIntervalMillis((long) (100 / 6.0d))
                .setWaitForAccurateLocation(true)
                .build();
        // The settings check covers exactly the request used later for fetching.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
        Completable settingsCheck = Completable.create(emitter -> {
            SettingsResultListener listener = new SettingsResultListener(emitter);
            settingsClient.checkLocationSettings(settingsRequest).addOnSuccessListener(listener).addOnFailureListener(listener);
        });
        // toSingleDefault turns the completed check into a value so flatMap can start the fetch. A
        // failed check skips the fetch, and its error, including a ResolvableApiException, reaches
        // the subscriber unchanged, since the error mapping sits only inside fetchLocation.
        return settingsCheck.toSingleDefault(Unit.INSTANCE).flatMap(unit -> fetchLocation(locationRequest));
    }

    /**
     * The last known location comes first, then the updates of the request; the first one wins.
     * No location within five seconds, or any failure, gives LocationUnavailableException.
     */
    @SuppressLint("MissingPermission")
    private Single<LatLng> fetchLocation(LocationRequest locationRequest) {
        Observable<Location> lastKnown = Observable.create(emitter -> locationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    // A null last location emits nothing and just completes, so concat moves on to
                    // live updates.
                    if (location != null) {
                        emitter.onNext(location);
                    }
                    emitter.onComplete();
                })
                .addOnFailureListener(emitter::tryOnError));
        Observable<Location> updates = Observable.create(emitter -> {
            LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    // One result may carry several locations; each is emitted, but only the first
                    // is used.
                    for (Location location : result.getLocations()) {
                        emitter.onNext(location);
                    }
                }
            };
            // Update callbacks are delivered on the main looper.
            locationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper());
            // Disposal, whether from firstOrError after the first location, from the timeout or
            // from the subscriber, removes the callback.
            emitter.setCancellable(() -> locationClient.removeLocationUpdates(callback));
        });
        // concat subscribes to live updates only after the last-location Observable completes, so
        // no updates are requested when a last location exists. Subscription happens on a new
        // thread, and the 5000 ms timeout runs on the computation scheduler.
        return Observable.concat(lastKnown, updates)
                .subscribeOn(Schedulers.newThread())
                .firstOrError()
                .timeout(5000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .map(location -> new LatLng(new Latitude(location.getLatitude()), new Longitude(location.getLongitude())))
                .onErrorResumeNext(error -> Single.error(new LocationUnavailableException()));
    }
}
