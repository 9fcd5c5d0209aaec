/*
 * Read-only boolean flag: its current value and whether an override is in effect.
 */
package app.analytics;

public interface BooleanFlag {

  public boolean isEnabled();

  public boolean isOverridden();
}
