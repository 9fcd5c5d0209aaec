/*
 * Stateless mapper whose apply discards its input and always returns Unit.INSTANCE.
 */
package app.misc;

import functional.n_2;

import kotlin.Unit;

public final class UnitMapper implements n_2 {
    public static final UnitMapper INSTANCE = new UnitMapper();

    @Override
    public Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
