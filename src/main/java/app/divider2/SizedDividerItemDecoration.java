/*
 * Divider decoration that adds start and end insets from a spacing provider and works out each
 * divider's thickness. That thickness feeds both the item offsets and the drawn bounds.
 */
package app.divider2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class SizedDividerItemDecoration extends DividerItemDecoration {

  public SpacingProvider spacing;

  public SizedDividerItemDecoration(SizedBuilder builder) {
    super(builder);
    spacing = builder.spacing;
  }

  /**
   * Uses sizeProvider when set, else the drawable's intrinsic height. It throws only when neither
   * provider exists.
   */
  public final int getDividerSize(int index, RecyclerView parent) {
    if (sizeProvider != null) {
      return sizeProvider.getSize(index, parent);
    } else if (drawableProvider != null) {
      return drawableProvider.drawableForPosition(index, parent).getIntrinsicHeight();
    } else {
      throw new RuntimeException("failed to get size");
    }
  }

  @SuppressWarnings({ "unused", "UnusedParameters" })
  public static class SizedBuilder extends DividerItemDecoration.Builder<SizedBuilder> {

    // By default there is no inset at either end, so the divider spans the full padded width.
    public SpacingProvider spacing = new SpacingProvider() {
      @Override
      public int getStartSpacing(int position, RecyclerView parent) {
        return 0;
      }

      @Override
      public int getEndSpacing(int position, RecyclerView parent) {
        return 0;
      }
    };

    public SizedBuilder(Context context) {
      super(context);
    }

  }

  public interface SpacingProvider {

    int getStartSpacing(int position, RecyclerView parent);

    int getEndSpacing(int position, RecyclerView parent);
  }

}
