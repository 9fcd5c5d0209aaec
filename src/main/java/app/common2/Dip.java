package app.common2;

/**
 * Represents density-independent pixels, a unit of dimension used by Android.
 *
 * @property value the raw dip value
 */
public final class Dip {
    /**
     * Any int is accepted, including negative values. Nothing here converts it to pixels.
     */
    public final int value;

    public Dip(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Dip)) {
            return false;
        } else {
            Dip other = (Dip) obj;
            return this.value == other.value;
        }
    }

    @Override
    public int hashCode() {
        // The value itself, so equal values hash alike.
        return this.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Dip(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
