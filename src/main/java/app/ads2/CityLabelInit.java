package app.ads2;

import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One line, cut with an ellipsis at the end: the city tag laid over the large card's image.
 */
public final class CityLabelInit extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final CityLabelInit INSTANCE = new CityLabelInit();

    public CityLabelInit() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView textView) {
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return Unit.INSTANCE;
    }
}
