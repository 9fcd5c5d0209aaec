/*
 * Writes the placeholder "Item price" into a TextView; the value is plain text, with no price
 * formatting applied.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPriceLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ItemPriceLabel INSTANCE = new ItemPriceLabel();

    /**
     * Arity 1: the function takes exactly one argument, the price view.
     */
    public ItemPriceLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtItemPrice) {
        Intrinsics.checkNotNullParameter(txtItemPrice, "$this$txtItemPrice");
        txtItemPrice.setText("Item price");
        return Unit.INSTANCE;
    }
}
