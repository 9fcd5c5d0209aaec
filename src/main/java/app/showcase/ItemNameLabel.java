/*
 * Writes the placeholder "Item name" into a TextView when the shared function is applied.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ItemNameLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ItemNameLabel INSTANCE = new ItemNameLabel();

    public ItemNameLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtItemName) {
        // Rejects a null view with an exception, so setText below always has a receiver.
        Intrinsics.checkNotNullParameter(txtItemName, "$this$txtItemName");
        txtItemName.setText("Item name");
        return Unit.INSTANCE;
    }
}
