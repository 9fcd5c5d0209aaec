package app.ads2;

import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user's name in the profile header: one line, cut with an ellipsis when too long.
 */
public final class UserNameStyle implements Function1<TextView, Unit> {
    public static final UserNameStyle INSTANCE = new UserNameStyle();

    @Override
    public Unit invoke(TextView view) {
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return Unit.INSTANCE;
    }
}
