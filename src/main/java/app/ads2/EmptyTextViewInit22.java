/*
 * The no-op TextView init that TextViewsKt.mineTag$default picks when bit 2 of its mask is set, so
 * the tag keeps only textTag's style plus the mine background.
 */
package app.ads2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyTextViewInit22 extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final EmptyTextViewInit22 INSTANCE = new EmptyTextViewInit22();

    public EmptyTextViewInit22() {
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
