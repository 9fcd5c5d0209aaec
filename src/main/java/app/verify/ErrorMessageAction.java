package app.verify;

import cz.alrenex.bazos.model.api.response.ErrorResponse;

public final class ErrorMessageAction extends sd.k_2 implements rd.p_2
{
    public final ErrorResponse response;
    
    public ErrorMessageAction(final ErrorResponse response) {
        super(2);
        this.response = response;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        this.invoke((ConfirmPhoneView)o, (ConfirmPhoneView)o2);
        return id.i_2.a;
    }
    
    /**
     * Shows the server's message as the phone field's error on the receiver view. The second
     * argument is ignored.
     */
    void invoke(final ConfirmPhoneView confirmPhoneView, final ConfirmPhoneView confirmPhoneView2) {
        sd.i_2.e(confirmPhoneView, "$this$onViewReady");
        sd.i_2.e(confirmPhoneView2, "it");
        confirmPhoneView.showError(this.response.getMessage());
    }
}
