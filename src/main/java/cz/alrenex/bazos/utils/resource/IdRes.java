package cz.alrenex.bazos.utils.resource;

/**
 * A view id resource, typed so it is not mixed up with other ids; equal when the ids are.
 */
public final class IdRes {
    public final int value;

    public IdRes(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IdRes && ((IdRes) other).value == value);
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "IdRes(value=" + value + ")";
    }
}
