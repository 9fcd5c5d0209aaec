/*
 * An edit text init that returns Unit and changes nothing; addSearchView passes it when mask bit 1
 * is set.
 */
package ui.advancedsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpEditTextInit extends Lambda implements Function1 {
    public static final NoOpEditTextInit INSTANCE = new NoOpEditTextInit();

    @Override
    public Object invoke(Object editText) {
        return Unit.INSTANCE;
    }

    public NoOpEditTextInit() {
        super(1);
    }
}
