/*
 * Source of the current instant; SystemNowProvider reads it from the system clock.
 */
package app.common2;

public interface NowProvider {
    org.threeten.bp.Instant now();
}
