/*
 * OkHttp interceptor that tries to obtain a device id before letting a request through. When the
 * stored id is null, the first request takes a lock and fetches a guid through the ApiDescription
 * given by setApiDescription, then saves it. Requests that reach the lock meanwhile wait,
 * re-check, and pass once the id exists. While a fetch is running, the isRequestForDeviceId flag
 * makes new requests skip the id step entirely. If no ApiDescription is set, the fetch is skipped,
 * an error is logged and the request still goes out.
 */
package cz.alrenex.bazos.model.api.interceptor;

import app.remote.PreferencesStore;

import cz.alrenex.bazos.PreferenceKey;
import cz.alrenex.bazos.model.api.ApiDescription;
import cz.alrenex.bazos.model.api.response.GuidResponse;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

import timber.log.Timber;

public final class GuidInterceptor implements Interceptor {

    private final PreferencesStore spInteractor;
    /**
     * Set after construction. While it is null, no id can be fetched, and each request made
     * without an id logs an error and proceeds.
     */
    private ApiDescription apiDescription;
    /**
     * Dedicated monitor, so at most one thread runs the guid call at a time.
     */
    private final Object syncLock;
    /**
     * True only during a fetch. It is read outside the lock, so requests arriving during a fetch
     * go straight through without waiting.
     */
    private boolean isRequestForDeviceId;

    public GuidInterceptor(final PreferencesStore spInteractor) {
        Intrinsics.checkNotNullParameter(spInteractor, "spInteractor");
        this.spInteractor = spInteractor;
        this.syncLock = new Object();
    }

    /**
     * Only a null id counts as missing.
     */
    private final boolean isDeviceIdMissing() {
        return spInteractor.getDeviceId() == null;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // This first check is lock-free. The id is read again inside the lock because another
        // thread may have stored it while this one waited.
        if (this.isDeviceIdMissing() && !this.isRequestForDeviceId) {
            final Object syncLock = this.syncLock;
            synchronized (syncLock) {
                if (this.isDeviceIdMissing()) {
                    this.isRequestForDeviceId = true;
                    try {
                    final ApiDescription apiDescription = this.getApiDescription();
                    Unit invoke = null;
                    if (apiDescription != null) {
                        final Single<GuidResponse> guid = apiDescription.guid();
                        if (guid != null) {
                            // Waits synchronously for the device id request to finish. Blocks
                            // this request's thread until the guid call finishes. The lock stays
                            // held meanwhile, so other requests made without an id wait too.
                            final GuidResponse guidResponse = guid.blockingGet();
                            if (guidResponse != null) {
                                final String deviceId = guidResponse.getGuid();
                                // The id is written both to the preferences and to the analytics
                                // user properties.
                                this.spInteractor.prefs.edit().putString("device_id", deviceId).apply();
                                this.spInteractor.faTracker.setProperty(PreferenceKey.DEVICE_ID, deviceId);
                                invoke = Unit.INSTANCE;
                            }
                        }
                    }
                    // Reached when there is no ApiDescription, or when the guid Single or its
                    // result is null. The request then proceeds without an id.
                    if (invoke == null) {
                        Timber.e(new IllegalStateException("apiDescription is null"));
                    }
                    } finally {
                    // Reset even when blockingGet throws, so a later request can try again. The
                    // exception itself propagates out of intercept.
                    this.isRequestForDeviceId = false;
                    }
                }
            }
        }
        // Once past the id step, the original request is forwarded unchanged; the id is not added
        // to it here.
        return chain.proceed(chain.request());
    }

    public final ApiDescription getApiDescription() {
        return this.apiDescription;
    }

    public final void setApiDescription(final ApiDescription apiDescription) {
        this.apiDescription = apiDescription;
    }
}
