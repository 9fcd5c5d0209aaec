/*
 * Adapts a Kotlin one-argument function that returns Unit to the OneArgFunction interface, so it
 * can be handed to the item list controller. Hashing and equality both go through the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package app.itemselection;

import app.adtype.OneArgFunction;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class FunctionWrapper<T> implements OneArgFunction, FunctionAdapter {
    public final Function1<T, Unit> function;

    @Override
    public final int hashCode() {
        return function.hashCode();
    }


    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof OneArgFunction && obj instanceof FunctionAdapter)){
            return false;
        }

        // Only the delegates are compared: any object that implements both interfaces matches when
        // its getFunctionDelegate() equals this function, with two nulls counting as equal.
        return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    public FunctionWrapper(Function1<T, Unit> function) {
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object item) {
        return function.invoke((T) item);
    }
}
