package cz.alrenex.bazos.utils.resource;

/**
 * A drawable resource, typed so it is not mixed up with other ids; equal when the ids are.
 */
public final class DrawableRes {
    public final int resId;

    public DrawableRes(int resId) {
        this.resId = resId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DrawableRes && ((DrawableRes) other).resId == resId);
    }

    @Override
    public int hashCode() {
        return resId;
    }

    @Override
    public String toString() {
        return "DrawableRes(resId=" + resId + ")";
    }
}
