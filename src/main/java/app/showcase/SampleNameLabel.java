/*
 * A stateless one-argument Kotlin lambda, shared as a singleton, that sets a TextView's text to
 * the sample label and returns Unit.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless and shared through INSTANCE. The sample text of the selectable list row.
 */
public final class SampleNameLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final SampleNameLabel INSTANCE = new SampleNameLabel();

    public SampleNameLabel() {
        // Declares an arity of one.
        super(1);
    }

    @Override
    public final Unit invoke(TextView listOptions) {
        // Fails at once, naming the receiver, when a Java caller passes null.
        Intrinsics.checkNotNullParameter(listOptions, "$this$listOptions");
        listOptions.setText("List item");
        return Unit.INSTANCE;
    }
}
