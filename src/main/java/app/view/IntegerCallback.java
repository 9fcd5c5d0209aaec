/*
 * Single-method interface for receiving a selected value as a boxed Integer.
 */
package app.view;

public interface IntegerCallback {
    void onValueSelected(Integer value);
}
