package cz.alrenex.bazos.newstructure.feature.guid.data.retrofit;

public final class GuidInterceptorKt {
    /**
     * Package-private lock object; code synchronizing on it runs one at a time.
     */
    static final Object SYNC_LOCK = new Object();
}
