/*
 * A stateless init that accepts any argument and returns Unit without touching it, for use where a
 * skeleton init is required but no setup is wanted.
 */
package ui.advancedsearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpSkeletonInit extends Lambda implements Function1 {
    public static final NoOpSkeletonInit INSTANCE = new NoOpSkeletonInit();

    @Override
    public Object invoke(Object skeleton) {
        return Unit.INSTANCE;
    }

    public NoOpSkeletonInit() {
        super(1);
    }
}
