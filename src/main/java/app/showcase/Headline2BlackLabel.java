/*
 * Writes "Headline 2 bold" into a TextView; only the text changes, so any bold look comes from the
 * view's own styling, not from this code.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class Headline2BlackLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * Shared instance with no fields, reused across every view it is applied to.
     */
    public static final Headline2BlackLabel INSTANCE = new Headline2BlackLabel();

    public Headline2BlackLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtHeadline2Black) {
        Intrinsics.checkNotNullParameter(txtHeadline2Black, "$this$txtHeadline2Black");
        txtHeadline2Black.setText("Headline 2 bold");
        return Unit.INSTANCE;
    }
}
