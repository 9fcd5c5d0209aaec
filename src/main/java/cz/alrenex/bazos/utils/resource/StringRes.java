package cz.alrenex.bazos.utils.resource;

/**
 * A string resource, typed so it is not mixed up with other ids; equal when the ids are.
 */
public final class StringRes {
    public final int resId;

    public StringRes(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StringRes && ((StringRes) other).resId == resId);
    }

    @Override
    public int hashCode() {
        return resId;
    }

    @Override
    public String toString() {
        return "StringRes(resId=" + resId + ")";
    }
}
