package app.verify;

import cz.alrenex.bazos.model.api.response.StatusResponse;
import cz.alrenex.bazos.model.domain.Phone;

public final class PhoneSentAction extends sd.k_2 implements rd.p_2
{
    public final Phone.Number number;
    
    public PhoneSentAction(final Phone.Number number) {
        super(2);
        this.number = number;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        this.invoke((ConfirmPhoneView)o, (StatusResponse)o2);
        return id.i_2.a;
    }
    
    /**
     * Runs when verifyPhone succeeds. It opens the code screen with the number captured when the
     * request was made, not the current field text.
     */
    void invoke(final ConfirmPhoneView confirmPhoneView, final StatusResponse statusResponse) {
        sd.i_2.e(confirmPhoneView, "$this$subscribeDelivery");
        sd.i_2.e(statusResponse, "it");
        confirmPhoneView.openCodeScreen(this.number.value);
    }
}
