/*
 * Writes the fixed sample text "Description small" into a TextView whenever the shared function is
 * applied.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionSmallLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final DescriptionSmallLabel INSTANCE = new DescriptionSmallLabel();

    public DescriptionSmallLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtDescriptionSmall) {
        // Guards against a null receiver by throwing an exception before setText, so no partial
        // update happens.
        Intrinsics.checkNotNullParameter(txtDescriptionSmall, "$this$txtDescriptionSmall");
        txtDescriptionSmall.setText("Description small");
        return Unit.INSTANCE;
    }
}
