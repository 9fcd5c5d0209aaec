package cz.alrenex.bazos.utils.resource;

/**
 * A view id resource, typed so it is not mixed up with other ids; equal when the ids are.
 */
public final class IdRes {
    public final int resId;

    public IdRes(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof IdRes && ((IdRes) other).resId == resId);
    }

    @Override
    public int hashCode() {
        return resId;
    }

    @Override
    public String toString() {
        return "IdRes(resId=" + resId + ")";
    }
}
