package cz.alrenex.bazos.model.exception;

/**
 * Exception that indicates general server-side error that is not possible to be handled in any special way.
 */
public final class GeneralServerException extends Exception {

    /**
     * Checked exception, so callers must declare or catch it.
     */
    public GeneralServerException(int code) {
    }
}
