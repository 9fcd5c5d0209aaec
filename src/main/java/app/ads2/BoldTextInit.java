/*
 * An init for a TextView that adds 8dp of bottom padding and changes nothing else. INSTANCE is one
 * shared object, which AdCardCompact wraps in ItemNameBoldInit for its title.
 */
package app.ads2;

import android.widget.TextView;

import ec.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class BoldTextInit extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final BoldTextInit INSTANCE = new BoldTextInit();

    public BoldTextInit() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView receiver) {
        ViewExtensions.setBottomPadding(receiver, DimensionsKt.dip(receiver.getContext(), 8));

        return Unit.INSTANCE;
    }
}
