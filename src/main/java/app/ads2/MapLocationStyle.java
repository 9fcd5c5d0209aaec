package app.ads2;

import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The location label over the detail map keeps to one line, ellipsized at the end.
 */
public final class MapLocationStyle extends Lambda implements Function1 {
    public static final MapLocationStyle INSTANCE = new MapLocationStyle();

    public MapLocationStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object item) {
        TextView label = (TextView) item;
        label.setSingleLine(true);
        label.setEllipsize(TextUtils.TruncateAt.END);
        return Unit.INSTANCE;
    }
}
