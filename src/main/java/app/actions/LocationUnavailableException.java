/*
 * Error for a location that can't be had; it extends Throwable, not Exception.
 */
package app.actions;

public final class LocationUnavailableException extends Throwable {
}
