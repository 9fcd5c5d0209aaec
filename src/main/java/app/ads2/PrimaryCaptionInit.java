package app.ads2;

import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * At most two lines, cut with an ellipsis at the end: the large card's title and the compact card's date line.
 */
public final class PrimaryCaptionInit extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final PrimaryCaptionInit INSTANCE = new PrimaryCaptionInit();

    public PrimaryCaptionInit() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return Unit.INSTANCE;
    }
}
