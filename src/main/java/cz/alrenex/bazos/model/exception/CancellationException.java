package cz.alrenex.bazos.model.exception;

/**
 * Exception signalizing that task was cancelled.
 */
public final class CancellationException extends Exception {
}
