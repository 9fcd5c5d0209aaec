/*
 * Size provider used when a colored divider has no size set. It returns 2 for every position.
 */
package app.divider2;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultSizeProvider implements DividerItemDecoration.SizeProvider {

  private static final int DEFAULT_SIZE = 2;

  public DefaultSizeProvider(DividerItemDecoration dividerItemDecoration) {

  }

  @Override
  public int getSize(int position, RecyclerView parent) {
    return DEFAULT_SIZE;
  }

}
