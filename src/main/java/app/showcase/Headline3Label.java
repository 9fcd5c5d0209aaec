/*
 * Labels a TextView with the fixed sample text "Headline 3" using a shared one-argument function
 * object.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class Headline3Label extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * Created once at class load; invoke has no side effects beyond the view passed in.
     */
    public static final Headline3Label INSTANCE = new Headline3Label();

    public Headline3Label() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtHeadline3) {
        Intrinsics.checkNotNullParameter(txtHeadline3, "$this$txtHeadline3");
        txtHeadline3.setText("Headline 3");
        return Unit.INSTANCE;
    }
}
