package cz.alrenex.bazos.model.exception;

/**
 * Exception signalizing that no connection was available during tried network request.
 */
public final class NoInternetConnectionException extends Exception {

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final NoInternetConnectionException INSTANCE = new NoInternetConnectionException();

    private NoInternetConnectionException() {
    }
}
