/*
 * Checked exception that wraps another throwable in its own public field, which the getCause
 * override returns.
 */
package cz.alrenex.bazos.model.repository;

public final class LocationException extends Exception {
    public final Throwable cause;

    public LocationException(Throwable cause) {
        super();
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return cause;
    }
}
