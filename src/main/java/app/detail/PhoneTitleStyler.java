/*
 * Stateless init lambda, shared through a single instance, that sets the phone section title on
 * the given TextView and changes nothing else.
 */
package app.detail;

import android.widget.TextView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneTitleStyler extends Lambda implements Function1 {
    public static final PhoneTitleStyler instance = new PhoneTitleStyler();

    public PhoneTitleStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        TextView it = (TextView) p1;
        it.setText(R.string.dialog_ad_detail_phone_title);
        return Unit.INSTANCE;
    }
}
