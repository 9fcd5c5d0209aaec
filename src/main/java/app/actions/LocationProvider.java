package app.actions;

import android.content.Context;

import app.billing.ApplyDispatcher;
import app.common.ActionCallback;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import completables.CallbackSource;
import completables.CompletableToSingle;

import cz.alrenex.bazos.model.domain.LatLng;

import geolocation.LocationClient;

import gmslocation.LocationServices;
import gmslocation.SettingsClient;


import reactive.Single;


import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider {
    public LocationClient locationClient;
    public final SettingsClient settingsClient;

    public LocationProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.locationClient = new LocationClient(context);

        Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
        this.settingsClient = new SettingsClient(context);
    }

    /**
     * The location settings check runs first. Only when it completes does ApplyDispatcher fetch
     * the location with the same request.
     */
    public final Single<LatLng> getLocation() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.w = true;
        // balanced power accuracy, 100 ms interval
        locationRequest.o = 102;
        locationRequest.p = 100L;
        // 100 / 6.0 is 16.67, which truncates to 16. It is assigned only while r is false.
        if (!locationRequest.r) {
            locationRequest.q = (long) (100 / 6.0d);
        }
        // The settings request covers exactly this one location request.
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        arrayList.add(locationRequest);
        // Unit is the success value that lets the completable settings check continue as a Single.
        return new CompletableToSingle<>(new CallbackSource(new ActionCallback(this, new LocationSettingsRequest(arrayList, false, false, null))), null, Unit.INSTANCE).flatMap(new ApplyDispatcher(this, locationRequest));
    }
}
