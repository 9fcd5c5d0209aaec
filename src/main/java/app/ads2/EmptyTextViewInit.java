/*
 * A no-op init for a TextView, held as one shared instance. Invoking it only checks that the view
 * is not null and changes nothing on it.
 */
package app.ads2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyTextViewInit extends Lambda implements Function1 {
    public static final EmptyTextViewInit INSTANCE = new EmptyTextViewInit();

    public EmptyTextViewInit() {
        super(1);
    }

    public Object invoke(Object view) {
        this.invoke((TextView) view);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$null");
    }
}
