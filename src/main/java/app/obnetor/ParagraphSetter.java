/*
 * Stateless callback that sets the paid-add header text on a TextView and centres it;
 * TopAdVoucherLayout uses it for the first line of its info block.
 */
package app.obnetor;

import android.widget.TextView;

import app.resources.ColorUtils;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParagraphSetter extends Lambda implements Function1 {
    public static final ParagraphSetter INSTANCE = new ParagraphSetter();

    public ParagraphSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextView view = (TextView) o;
        view.setText(ColorUtils.getString(view, R.string.add_paid_header));
        view.setGravity(17);
        return Unit.INSTANCE;
    }
}
