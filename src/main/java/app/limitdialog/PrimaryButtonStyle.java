/*
 * Shared styling function that labels the limit dialog's primary button with the understand
 * string.
 */
package app.limitdialog;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryButtonStyle extends Lambda implements Function1 {

    public static final PrimaryButtonStyle INSTANCE = new PrimaryButtonStyle();

    @Override
    public Object invoke(Object obj) {
        // The argument must be a MaterialButton; any other view throws ClassCastException here.
        TextView textView = (MaterialButton) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$btnPrimary");
        textView.setText(R.string.general_understand);
        return Unit.INSTANCE;
    }

    public PrimaryButtonStyle() {
        super(1);
    }
}
