package app.divider2;

/**
 * A divider style that applies a solid color. <br><br> Note: When using {@link
 * Paint} as the method of drawing, 2px is the default height of your divider
 */
public class ColorDividerStyle implements DividerItemDecoration.DividerStyle {

  @SuppressWarnings("WeakerAccess")
  public final int color;

  /**
   * Stores the value already resolved by Builder.color; the builder itself is not kept.
   */
  public ColorDividerStyle(DividerItemDecoration.Builder builder, int color) {
    this.color = color;
  }

}
