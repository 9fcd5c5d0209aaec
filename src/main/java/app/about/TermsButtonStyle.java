/*
 * Sets a TextView's text to the terms action resource. AboutLayout passes the shared INSTANCE when
 * creating the terms row, which termsClicks observes.
 */
package app.about;

import android.widget.TextView;

import app.ad.validation.TextBinder;

import cz.alrenex.bazos.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TermsButtonStyle extends Lambda implements Function1 {
    public static final TermsButtonStyle INSTANCE = new TermsButtonStyle();

    @Override
    public Object invoke(Object value) {
        // Any argument that is not a TextView throws ClassCastException.
        TextView receiver = (TextView) value;
        TextBinder.setTextFromResource(receiver, "$this$listButton", receiver, R.string.action_terms);
        return Unit.INSTANCE;
    }

    public TermsButtonStyle() {
        super(1);
    }
}
