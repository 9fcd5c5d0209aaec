/*
 * Handles a failure captured at construction: a 403 HttpException shows no network-error message,
 * while every other error, HTTP or not, shows one. In both cases the loading indicator is hidden
 * afterwards.
 */
package app.detail;

import retrofit2.HttpException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HttpErrorAction extends Lambda implements Function2 {
    public final Throwable error;

    public HttpErrorAction(Throwable th) {
        super(2);
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdDetailView adDetailView = (AdDetailView) obj;
        AdDetailView adDetailView2 = (AdDetailView) obj2;
        Throwable th = this.error;
        if (!(th instanceof HttpException) || ((HttpException) th).code() != 403) {
            adDetailView.showNetworkError();
        }
        adDetailView.showLoading(false);
        return Unit.INSTANCE;
    }
}
