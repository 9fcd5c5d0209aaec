/*
 * Int wrapper for pixel sizes with value equality; the hash is the raw value, so Pixels(12) hashes
 * to 12.
 */
package app.common2;

/**
 * Represents a dimension in pixels.
 *
 * @property value the raw px value
 */
public final class Pixels {
    public final int value;

    public Pixels(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Pixels)) {
            return false;
        } else {
            Pixels other = (Pixels) obj;
            return this.value == other.value;
        }
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        // Prints with a Px prefix, not the class name: Pixels(12) gives Px(value=12).
        StringBuilder sb = new StringBuilder("Px(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
