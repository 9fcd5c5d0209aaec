/*
 * Unchecked exception that wraps an unexpected cause under one fixed message.
 */
package cz.alrenex.bazos.model.exception;

public final class UnexpectedException extends RuntimeException {

    public UnexpectedException(Throwable cause) {
        super("Unexpected error is thrown, crash the system", cause);
    }
}
