/*
 * Fills a description TextView with the fixed sample text "Description normal" through a shared,
 * stateless function object.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionNormalLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * Eagerly created singleton; since invoke touches only its argument, the same instance can be
     * applied to many views.
     */
    public static final DescriptionNormalLabel INSTANCE = new DescriptionNormalLabel();

    public DescriptionNormalLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtDescriptionNormal) {
        Intrinsics.checkNotNullParameter(txtDescriptionNormal, "$this$txtDescriptionNormal");
        txtDescriptionNormal.setText("Description normal");
        return Unit.INSTANCE;
    }
}
