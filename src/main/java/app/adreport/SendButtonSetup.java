/*
 * Singleton setup that the primary-button builder applies in the report layout; it labels the send
 * button from a string resource.
 */
package app.adreport;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SendButtonSetup implements Function1<MaterialButton, Unit> {
    public static final SendButtonSetup INSTANCE = new SendButtonSetup();

    @Override
    public Unit invoke(MaterialButton button) {
        button.setText(R.string.dialog_ad_detail_email_send);
        return Unit.INSTANCE;
    }
}
