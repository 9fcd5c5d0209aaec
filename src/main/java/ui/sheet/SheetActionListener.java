/*
 * Accessibility command that calls K on the bottom-sheet behavior with the state fixed at
 * construction, then reports the action as handled by returning true every time.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.AccessibilityCommand;

public class SheetActionListener implements AccessibilityCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetActionListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean performAccessibilityAction(View child, AccessibilityCommand.Arguments arguments) {
        this.behavior.K(this.state);
        return true;
    }
}
