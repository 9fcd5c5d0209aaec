/*
 * Opens the terms page from the phone confirmation screen: the captured URL string is wrapped in
 * Url and shown with the general terms and conditions title.
 */
package app.verify;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.utils.resource.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermsAction extends Lambda implements Function2
{
    public final String url;
    
    public TermsAction(final String url) {
        super(2);
        this.url = url;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        // Both arguments are cast to ConfirmPhoneView, so any other type fails with
        // ClassCastException.
        this.invoke((ConfirmPhoneView)o, (ConfirmPhoneView)o2);
        return Unit.INSTANCE;
    }
    
    void invoke(final ConfirmPhoneView confirmPhoneView, final ConfirmPhoneView confirmPhoneView2) {
        Intrinsics.checkNotNullParameter(confirmPhoneView, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(confirmPhoneView2, "it");
        // Unlike ErrorMessageAction, this calls the second argument; the title resource id is
        // resolved to text only inside openWebPage.
        confirmPhoneView2.openWebPage(new Url(this.url), new StringRes(R.string.general_terms_and_conditions));
    }
}
