/*
 * Function1 that BrasaLixLayout passes to addInputLayout to label the upper price field.
 */
package app.brasalix;

import com.google.android.material.textfield.TextInputLayout;


import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceToLabel extends Lambda implements Function1 {
    public static final PriceToLabel INSTANCE = new PriceToLabel();

    public PriceToLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        TextInputLayout inputLayout = (TextInputLayout) value;
        // The hint string is resolved through the input layout's own context, so the resource is
        // read where the view lives.
        inputLayout.setHint(inputLayout.getContext().getString(R.string.filters_price_to));
        return Unit.INSTANCE;
    }
}
