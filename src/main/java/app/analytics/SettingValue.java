/*
 * Contract for a setting that reports two independent booleans, a value and an enabled state.
 */
package app.analytics;

public interface SettingValue {
    boolean getValue();
    boolean isEnabled();
}
