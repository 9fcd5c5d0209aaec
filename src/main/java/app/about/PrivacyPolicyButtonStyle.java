/*
 * Sets a TextView's text to the privacy policy action resource. AboutLayout passes the shared
 * INSTANCE when creating the privacy policy row, which privacyPolicyClicks observes.
 */
package app.about;

import android.widget.TextView;

import app.ad.validation.TextBinder;

import cz.alrenex.bazos.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyButtonStyle extends Lambda implements Function1 {
    public static final PrivacyPolicyButtonStyle INSTANCE = new PrivacyPolicyButtonStyle();

    @Override
    public Object invoke(Object value) {
        // Any argument that is not a TextView throws ClassCastException.
        TextView receiver = (TextView) value;
        TextBinder.setTextFromResource(receiver, "$this$listButton", receiver, R.string.action_privacy_policy);
        return Unit.INSTANCE;
    }

    public PrivacyPolicyButtonStyle() {
        super(1);
    }
}
