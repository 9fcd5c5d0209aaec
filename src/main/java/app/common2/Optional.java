/*
 * Null-tolerant wrapper whose equality, hash and text form follow the wrapped value.
 */
package app.common2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a value that may be null.
 */
public final class Optional<T> {
    public final T value;

    public Optional(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Optional)) {
            return false;
        } else {
            Optional other = (Optional) obj;
            // areEqual treats two nulls as equal, so Optional(null) equals Optional(null); the
            // type parameter is not compared.
            if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        T value = this.value;
        // Null hashes to 0, matching equals.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        // Example: a null value prints as Optional(value=null).
        StringBuilder sb = new StringBuilder("Optional(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
