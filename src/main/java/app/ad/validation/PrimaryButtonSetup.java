/*
 * Sets the insert button's label from add_ad_btn_insert, on the MaterialButton made by btnPrimary.
 */
package app.ad.validation;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonSetup extends Lambda implements Function1 {
    public static final PrimaryButtonSetup instance = new PrimaryButtonSetup();

    @Override
    public final Object invoke(Object receiver) {
        MaterialButton button = (MaterialButton) receiver;
        // The int overload treats the value as a string resource id, not as literal text.
        button.setText(R.string.add_ad_btn_insert);
        return Unit.INSTANCE;
    }

    public PrimaryButtonSetup() {
        super(1);
    }
}
