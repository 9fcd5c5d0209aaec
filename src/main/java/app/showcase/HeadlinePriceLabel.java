/*
 * Fills a price-headline TextView with the fixed placeholder text "Headline Price"; no number or
 * currency is formatted here.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HeadlinePriceLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final HeadlinePriceLabel INSTANCE = new HeadlinePriceLabel();

    public HeadlinePriceLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtHeadlinePrice) {
        // The null check runs before the text is set, so a null view stops the call with an
        // exception.
        Intrinsics.checkNotNullParameter(txtHeadlinePrice, "$this$txtHeadlinePrice");
        txtHeadlinePrice.setText("Headline Price");
        return Unit.INSTANCE;
    }
}
