package app.brasalix;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmButtonStyle extends Lambda implements Function1 {
    public static final ConfirmButtonStyle INSTANCE = new ConfirmButtonStyle();

    public ConfirmButtonStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        TextView button = (MaterialButton) value;
        Intrinsics.checkNotNullParameter(button, "$this$btnPrimary");
        Intrinsics.checkParameterIsNotNull(button, "receiver$0");
        // Passed to materialButtonDefault in BrasaLixLayout. It sets only the text, so other
        // styling comes from the default button.
        button.setText(R.string.filters_btn_search);
        return Unit.INSTANCE;
    }
}
