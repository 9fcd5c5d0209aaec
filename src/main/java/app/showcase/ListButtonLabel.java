/*
 * Labels a list-button TextView with a fixed sample name through a shared, stateless one-argument
 * function.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ListButtonLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * Eager singleton; the function stores nothing, so every call behaves the same for any view.
     */
    public static final ListButtonLabel INSTANCE = new ListButtonLabel();

    public ListButtonLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView listButton) {
        Intrinsics.checkNotNullParameter(listButton, "$this$listButton");
        listButton.setText("Alex");
        return Unit.INSTANCE;
    }
}
