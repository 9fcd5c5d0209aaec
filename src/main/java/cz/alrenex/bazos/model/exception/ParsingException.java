/*
 * Unchecked exception that carries a message describing a parsing failure.
 */
package cz.alrenex.bazos.model.exception;

public final class ParsingException extends RuntimeException {

    public ParsingException(String cause) {
        super(cause);
    }
}
