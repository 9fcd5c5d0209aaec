/*
 * Only centers the headline horizontally and sets no text itself, so the headline's text must come
 * from elsewhere through AdAddedLayout.headlineText.
 */
package app.dallanix;

import android.view.Gravity;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeadlineStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public static final HeadlineStyle INSTANCE = new HeadlineStyle();

    public HeadlineStyle() {
        super(1);
    }

    @Override
    public Unit invoke(TextView textView) {
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        return Unit.INSTANCE;
    }
}
