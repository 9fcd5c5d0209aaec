/*
 * Stateless callback that makes links in a TextView's text tappable and centres the text;
 * TopAdVoucherLayout uses it for the info description.
 */
package app.obnetor;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionLinkSetter extends Lambda implements Function1 {
    public static final DescriptionLinkSetter INSTANCE = new DescriptionLinkSetter();

    public DescriptionLinkSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextView view = (TextView) o;
        // Without LinkMovementMethod, link spans are drawn but taps on them do nothing.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setGravity(17);
        return Unit.INSTANCE;
    }
}
