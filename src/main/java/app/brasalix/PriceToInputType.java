/*
 * Function1 that BrasaLixLayout passes to InputViews.addInputLayout to configure the upper price
 * EditText.
 */
package app.brasalix;

import com.google.android.material.textfield.TextInputEditText;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceToInputType extends Lambda implements Function1 {
    public static final PriceToInputType INSTANCE = new PriceToInputType();

    public PriceToInputType() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        TextInputEditText editText = (TextInputEditText) value;
        Intrinsics.checkNotNullParameter(editText, "$this$defaultTextInputLayout");
        // 2 is InputType.TYPE_CLASS_NUMBER, so the field takes numeric input.
        editText.setInputType(2);
        return Unit.INSTANCE;
    }
}
