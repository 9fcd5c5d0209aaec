/*
 * Success callback for the phone submission: it ignores the StatusResponse content and opens the
 * code screen with the number captured when the request began.
 */
package app.verify;

import cz.alrenex.bazos.model.api.response.StatusResponse;
import cz.alrenex.bazos.model.domain.Phone;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneSentAction extends Lambda implements Function2
{
    public final Phone.Number number;
    
    public PhoneSentAction(final Phone.Number number) {
        super(2);
        this.number = number;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        this.invoke((ConfirmPhoneView)o, (StatusResponse)o2);
        return Unit.INSTANCE;
    }
    
    void invoke(final ConfirmPhoneView confirmPhoneView, final StatusResponse statusResponse) {
        Intrinsics.checkNotNullParameter(confirmPhoneView, "$this$subscribeDelivery");
        Intrinsics.checkNotNullParameter(statusResponse, "it");
        // Only the number's string value is passed; openCodeScreen stores it under the "phone"
        // argument of VerifyCodeFragment.
        confirmPhoneView.openCodeScreen(this.number.value);
    }
}
