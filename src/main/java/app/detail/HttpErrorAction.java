package app.detail;

import retrofit2.HttpException;

public final class HttpErrorAction extends sd.k_2 implements rd.p_2 {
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
        // An HTTP 403 skips the network-error state. Loading is hidden after every error.
        if (!(th instanceof HttpException) || ((HttpException) th).code() != 403) {
            adDetailView.showNetworkError();
        }
        adDetailView.showLoading(false);
        return id.i_2.a;
    }
}
