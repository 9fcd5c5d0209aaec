/*
 * Init lambda for the copy phone button in the detail bottom sheet. It sets the label, applies the
 * sheet's shared button style, and binds CopyPhoneAction, which is given both the button and the
 * sheet.
 */
package app.detail;

import android.widget.TextView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneCopyStyler extends Lambda implements Function1 {
    public final AdDetailBottomSheet fragment;

    public PhoneCopyStyler(AdDetailBottomSheet fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        TextView textView = (TextView) p1;
        textView.setText(R.string.dialog_ad_detail_phone_copy);
        AdDetailBottomSheet.styleButton(fragment, textView);
        AdDetailBottomSheet.setClickAction(fragment, textView, new CopyPhoneAction(textView, fragment));
        return Unit.INSTANCE;
    }
}
