/*
 * Reaction to a failed report request, applied to the view. Progress is hidden in every case. A
 * failure that is not an HttpException, such as a timeout, or an HTTP 403 ends silently, while a
 * 500 shows the mark-error snackbar.
 */
package app.adreport;

import cz.alrenex.bazos.R;


import java.net.HttpURLConnection;


import retrofit2.HttpException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkErrorAction implements Function2<AdReportView, AdReportView, Unit> {
    public final Throwable error;

    public MarkErrorAction(Throwable error) {
        this.error = error;
    }

    @Override
    public Unit invoke(AdReportView view, AdReportView it) {
        view.hideProgress();
        // only HTTP errors other than 403 show a message
        if (error instanceof HttpException && ((HttpException) error).code() != HttpURLConnection.HTTP_FORBIDDEN) {
            view.showSnack(R.string.ad_detail_ad_mark_error);
        }
        return Unit.INSTANCE;
    }
}
