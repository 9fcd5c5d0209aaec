/*
 * A no-op TextView init with one shared INSTANCE; invoke forwards to an empty apply and returns
 * Unit.INSTANCE, for callers with nothing to add to a text style.
 */
package app.ads2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyTextViewInit9 extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final EmptyTextViewInit9 INSTANCE = new EmptyTextViewInit9();

    public EmptyTextViewInit9() {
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
