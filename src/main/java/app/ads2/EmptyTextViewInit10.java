/*
 * A no-op TextView init with one shared INSTANCE; apply leaves the view as it is and invoke
 * returns Unit.INSTANCE, so it fits any Function1<TextView, Unit> slot.
 */
package app.ads2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyTextViewInit10 extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final EmptyTextViewInit10 INSTANCE = new EmptyTextViewInit10();

    public EmptyTextViewInit10() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TextView textView) {
        apply(textView);
        return Unit.INSTANCE;
    }

    public final void apply(TextView textView) {
    }
}
