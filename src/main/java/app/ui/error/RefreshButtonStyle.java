/*
 * Styles the refresh button created by ButtonsKt.btnPrimarySmall in ErrorViewHolder. It sets the
 * general refresh string and gravity 17, then applies 16 dip of horizontal padding and 2 dip of
 * vertical padding, each computed from the button's context.
 */
package app.ui.error;

import android.content.Context;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;


import org.jetbrains.anko.CustomViewPropertiesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class RefreshButtonStyle extends Lambda implements Function1 {
    public static final RefreshButtonStyle INSTANCE = new RefreshButtonStyle();

    public RefreshButtonStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        MaterialButton button = (MaterialButton) o;
        // Both null checks test the same cast receiver under two different names. A
        // non-MaterialButton fails earlier, at the cast.
        Intrinsics.checkNotNullParameter(button, "$this$btnPrimarySmall");
        Intrinsics.checkNotNullParameter(button, "receiver$0");
        // The label comes from a string resource, so it follows the device locale.
        button.setText(R.string.general_refresh);
        button.setGravity(17);
        Context it = button.getContext();
        Intrinsics.checkNotNullParameter(it, "context");
        // This 16 dip matches the message's horizontal padding, so the button text and the message
        // text are inset equally from the sides.
        CustomViewPropertiesKt.setHorizontalPadding(button, DimensionsKt.dip(it, 16));
        Context it2 = button.getContext();
        Intrinsics.checkNotNullParameter(it2, "context");
        // The vertical padding gets DimensionsKt.dip of 2, while the horizontal padding above gets 16.
        CustomViewPropertiesKt.setVerticalPadding(button, DimensionsKt.dip(it2, 2));
        return Unit.INSTANCE;
    }
}
