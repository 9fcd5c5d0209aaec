/*
 * A toolbar init that returns Unit and changes nothing; ToolbarContainerLayout passes it to
 * ToolbarFactoryHelper.toolbarContainerView.
 */
package ui.advancedsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpToolbarInit extends Lambda implements Function1 {
    public static final NoOpToolbarInit INSTANCE = new NoOpToolbarInit();

    @Override
    public Object invoke(Object toolbar) {
        return Unit.INSTANCE;
    }

    public NoOpToolbarInit() {
        super(1);
    }
}
