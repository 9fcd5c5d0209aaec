package app.verify;

import android.widget.TextView;

import app.ad.validation.TextBinder;
import cz.alrenex.bazos.R;

/**
 * Sets the send-again link text from a string resource.
 */
public final class SendAgainLinkInitializer extends sd.k_2 implements rd.l_2 {
    public static final SendAgainLinkInitializer INSTANCE = new SendAgainLinkInitializer();

    public SendAgainLinkInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView view = (TextView) p1;
        // The view is passed twice: once as the receiver being checked and once as the target.
        TextBinder.setTextFromResource(view, "$this$btnLink", view, R.string.verify_send_again);
        return id.i_2.a;
    }
}
