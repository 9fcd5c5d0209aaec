package app.verify;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.utils.resource.StringRes;

public final class TermsAction extends sd.k_2 implements rd.p_2
{
    public final String url;
    
    public TermsAction(final String url) {
        super(2);
        this.url = url;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        this.invoke((ConfirmPhoneView)o, (ConfirmPhoneView)o2);
        return id.i_2.a;
    }
    
    /**
     * Opens the given URL in a web page titled with the terms-and-conditions string. The second
     * argument is used here, not the receiver.
     */
    void invoke(final ConfirmPhoneView confirmPhoneView, final ConfirmPhoneView confirmPhoneView2) {
        sd.i_2.e(confirmPhoneView, "$this$onViewReady");
        sd.i_2.e(confirmPhoneView2, "it");
        confirmPhoneView2.openWebPage(new Url(this.url), new StringRes(R.string.general_terms_and_conditions));
    }
}
