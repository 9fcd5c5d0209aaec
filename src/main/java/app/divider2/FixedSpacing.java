/*
 * Spacing provider that returns the same start and end inset, fixed at construction, for every
 * position. The decoration subtracts them from the divider's left and right edges.
 */
package app.divider2;

import androidx.recyclerview.widget.RecyclerView;

public class FixedSpacing implements SizedDividerItemDecoration.SpacingProvider {

  public final int end;

  public final int start;

  public FixedSpacing(SizedDividerItemDecoration.SizedBuilder builder, int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public int getStartSpacing(int position, RecyclerView parent) {
    return start;
  }

  @Override
  public int getEndSpacing(int position, RecyclerView parent) {
    return end;
  }
}
