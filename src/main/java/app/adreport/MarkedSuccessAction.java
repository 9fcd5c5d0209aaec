/*
 * Reaction to a successful report, run against the view: it hides the progress dialog, shows the
 * marked confirmation snackbar, then navigates back.
 */
package app.adreport;

import cz.alrenex.bazos.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkedSuccessAction implements Function2<AdReportView, AdReportView, Unit> {
    public static final MarkedSuccessAction INSTANCE = new MarkedSuccessAction();

    @Override
    public Unit invoke(AdReportView view, AdReportView it) {
        view.hideProgress();
        view.showSnack(R.string.ad_detail_ad_marked);
        view.goBack();
        return Unit.INSTANCE;
    }
}
