// Stand-in for reactive-location2's ObservableFactory: wraps location sources in Observables that
// can retry when Play services is not (yet) connected.
package pl.charmas.android.reactivelocation2.observables;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ObservableFactory {
    private final ObservableContext context;

    public ObservableFactory(ObservableContext context) {
        this.context = context;
    }

    public ObservableContext getContext() {
        return context;
    }

    public <T> Observable<T> createObservable(ObservableOnSubscribe<T> source) {
        return Observable.create(source).compose(new RetryOnConnectionFailure<T>(context.isRetryOnConnectionFailure()));
    }

    /** When enabled, resubscribes up to 5 times after a "not connected" or network ApiException. */
    public static class RetryOnConnectionFailure<T> implements ObservableTransformer<T, T> {
        private static final int MAX_RETRIES = 5;
        private final boolean retry;

        public RetryOnConnectionFailure(boolean retry) {
            this.retry = retry;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            if (!retry) return upstream;
            return upstream.retry(MAX_RETRIES, error -> error instanceof ApiException
                    && (((ApiException) error).getStatusCode() == CommonStatusCodes.API_NOT_CONNECTED
                    || ((ApiException) error).getStatusCode() == CommonStatusCodes.NETWORK_ERROR));
        }
    }
}
