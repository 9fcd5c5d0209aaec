package app.ads2;

import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One line, cut with an ellipsis at the end: the card's price keeps a single line beside the other texts.
 */
public final class PriceTextInit extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final PriceTextInit INSTANCE = new PriceTextInit();

    public PriceTextInit() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return Unit.INSTANCE;
    }
}
