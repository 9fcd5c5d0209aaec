/*
 * Gives the send-again link its text by handing the view and the verify_send_again string resource
 * to TextBinder.setTextFromResource. The stateless INSTANCE is shared by every caller.
 */
package app.verify;

import android.widget.TextView;

import app.ad.validation.TextBinder;
import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendAgainLinkInitializer extends Lambda implements Function1 {
    public static final SendAgainLinkInitializer INSTANCE = new SendAgainLinkInitializer();

    public SendAgainLinkInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView view = (TextView) p1;
        TextBinder.setTextFromResource(view, "$this$btnLink", view, R.string.verify_send_again);
        return Unit.INSTANCE;
    }
}
