/*
 * Sets a TextView's text to the app version label resource. AboutLayout applies the shared
 * INSTANCE to the weighted label that precedes the version value.
 */
package app.about;

import android.widget.TextView;

import app.ad.validation.TextBinder;

import cz.alrenex.bazos.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppVersionTextStyle extends Lambda implements Function1 {
    public static final AppVersionTextStyle INSTANCE = new AppVersionTextStyle();

    @Override
    public Object invoke(Object value) {
        // Any argument that is not a TextView throws ClassCastException.
        TextView receiver = (TextView) value;
        TextBinder.setTextFromResource(receiver, "$this$txtParagraphNormal", receiver, R.string.about_app_version);
        return Unit.INSTANCE;
    }

    public AppVersionTextStyle() {
        super(1);
    }
}
