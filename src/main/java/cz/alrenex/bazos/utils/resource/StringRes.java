package cz.alrenex.bazos.utils.resource;

/**
 * A string resource, typed so it is not mixed up with other ids; equal when the ids are.
 */
public final class StringRes {
    public final int value;

    public StringRes(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StringRes && ((StringRes) other).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "StringRes(value=" + value + ")";
    }
}
