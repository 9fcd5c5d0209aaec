/*
 * Reaction run when a report request starts: it shows the progress dialog with the marking-ad
 * message, wrapped in StringRes so the view resolves the text itself through getString.
 */
package app.adreport;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.StringRes;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowMarkingAction implements Function2<AdReportView, AdReportView, Unit> {
    public static final ShowMarkingAction INSTANCE = new ShowMarkingAction();

    @Override
    public Unit invoke(AdReportView view, AdReportView it) {
        view.showProgress(new StringRes(R.string.ad_detail_marking_ad));
        return Unit.INSTANCE;
    }
}
