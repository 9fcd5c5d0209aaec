/*
 * State-list drawable that shows the same drawable in every state and tints it with selectedColor
 * while it is selected.
 */
package app.exif;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectableDrawable extends StateListDrawable {

  public int selectedColor;

  public SelectableDrawable(Drawable drawable, int selectedColor) {
    super();

    this.selectedColor = selectedColor;
    addState(new int[]{android.R.attr.state_selected}, drawable);
    addState(new int[]{}, drawable);
  }

  /**
   * Applies an SRC_ATOP tint when the new state set contains state_selected and clears it
   * otherwise, then lets StateListDrawable choose its drawable, which is the same one in either
   * case.
   */
  @Override
  public boolean onStateChange(int[] stateSet) {
    boolean isStateful = false;
    for (int state : stateSet) {
      if (state == android.R.attr.state_selected) {
        isStateful = true;
      }
    }

    if (isStateful) {
      setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
    } else {
      clearColorFilter();
    }

    return super.onStateChange(stateSet);
  }

  /**
   * Always reports true so that views send it state changes, even though both states hold the same
   * drawable.
   */
  @Override
  public boolean isStateful() {
    return true;
  }
}
