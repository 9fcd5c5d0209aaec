/*
 * Init lambda for the phone call button in the detail bottom sheet. It sets the label, applies the
 * sheet's shared button style, and binds a click action that opens the dialer through
 * PhoneDialHandler.
 */
package app.detail;

import android.widget.TextView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneCallStyler extends Lambda implements Function1 {
    public final AdDetailBottomSheet fragment;

    public PhoneCallStyler(AdDetailBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        textView.setText(R.string.dialog_ad_detail_phone_call);
        AdDetailBottomSheet.styleButton(fragment, textView);
        AdDetailBottomSheet.setClickAction(fragment, textView, new PhoneDialHandler(fragment));
        return Unit.INSTANCE;
    }
}
