/*
 * An image init that returns Unit and changes nothing; addSearchView passes it when mask bit 2 is
 * set.
 */
package ui.advancedsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpImageViewInit extends Lambda implements Function1 {
    public static final NoOpImageViewInit INSTANCE = new NoOpImageViewInit();

    @Override
    public Object invoke(Object imageView) {
        return Unit.INSTANCE;
    }

    public NoOpImageViewInit() {
        super(1);
    }
}
