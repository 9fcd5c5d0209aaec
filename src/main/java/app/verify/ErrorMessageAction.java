/*
 * Two-argument callback that shows the message of a captured ErrorResponse as the phone field
 * error.
 */
package app.verify;

import cz.alrenex.bazos.model.api.response.ErrorResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageAction extends Lambda implements Function2
{
    public final ErrorResponse response;
    
    public ErrorMessageAction(final ErrorResponse response) {
        super(2);
        this.response = response;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        // Both arguments are cast to ConfirmPhoneView, so any other type fails with
        // ClassCastException; only the first receives showError, while the second is just
        // null-checked.
        this.invoke((ConfirmPhoneView)o, (ConfirmPhoneView)o2);
        return Unit.INSTANCE;
    }
    
    void invoke(final ConfirmPhoneView confirmPhoneView, final ConfirmPhoneView confirmPhoneView2) {
        Intrinsics.checkNotNullParameter(confirmPhoneView, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(confirmPhoneView2, "it");
        confirmPhoneView.showError(this.response.getMessage());
    }
}
