/*
 * Gives the description's TextInputLayout a hint from add_ad_description and a counter limit.
 */
package app.ad.validation;

import app.resources.ColorUtils;

import com.google.android.material.textfield.TextInputLayout;

import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionLayoutSetup extends Lambda implements Function1 {
    public static final DescriptionLayoutSetup instance = new DescriptionLayoutSetup();

    @Override
    public final Object invoke(Object receiver) {
        TextInputLayout layout = (TextInputLayout) receiver;
        layout.setHint(ColorUtils.getString(layout, R.string.add_ad_description));
        // The counter compares the text length with 2500 and flags overflow. It does not stop
        // typing past that limit.
        layout.setCounterMaxLength(2500);
        return Unit.INSTANCE;
    }

    public DescriptionLayoutSetup() {
        super(1);
    }
}
