package app.ads2;

import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One line, cut with an ellipsis at the end: the compact card's city.
 */
public final class SecondaryTextInit extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final SecondaryTextInit INSTANCE = new SecondaryTextInit();

    public SecondaryTextInit() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return Unit.INSTANCE;
    }
}
