/*
 * Value for "undefined" in the script value model. It converts to NaN, false and "undefined", has
 * no iterator and no callable functions, and compares equal to every other UndefinedValue.
 */
package app.analytics;

import app.core2.AdFormBuilder;
import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements Value {
    @Override
    public final Double getNumber() {
        // NaN makes any arithmetic on undefined produce NaN as well.
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean getBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every UndefinedValue equals every other, so they all act as one value regardless of
        // instance.
        return obj == this ? true : obj instanceof UndefinedValue;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the class, which keeps it consistent with equals across all
        // instances.
        return UndefinedValue.class.hashCode();
    }

    @Override
    public final Value invoke(String name, AdFormBuilder builder, List<Value> args) {
        throw new IllegalStateException(String.format("Undefined has no function %s", name));
    }

    @Override
    public final String getString() {
        return "undefined";
    }

    @Override
    public final Iterator<Value> getIterator() {
        // This returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public final Value copy() {
        // The copy is the shared UNDEFINED constant, not this instance.
        return Value.UNDEFINED;
    }
}
