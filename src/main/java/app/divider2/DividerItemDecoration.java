/*
 * Item decoration that leaves a gap under each list item and draws a divider in it. The gap goes
 * above the item when the linear layout manager's u flag is set. The builder picks one of two
 * modes. With a color style it draws a line with a Paint. Without one it draws the theme's
 * listDivider drawable over the gap. getItemOffsets reserves the space and g draws into it; both
 * skip the final row unless drawLastDivider is set. Size and horizontal insets come from
 * SizedDividerItemDecoration, which both methods cast this to.
 */
package app.divider2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import r.g_2;

public abstract class DividerItemDecoration extends RecyclerView.ItemDecoration {

  public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

  // 1 draws the theme's list divider drawable, 3 draws a colored line
  public int dividerMode = 1;

  /**
   * Set only in mode 3. In mode 1 it stays null, as does paint.
   */
  public DividerStyle style;

  public Paint paint;

  public SizeProvider sizeProvider;

  /**
   * Set only in mode 1. In mode 3 it stays null, so sizes must come from sizeProvider.
   */
  public DrawableProvider drawableProvider;

  public boolean drawLastDivider = false;

  public VisibilityProvider visibilityProvider;

  public DividerItemDecoration(Builder builder) {
    // A style in the builder picks mode 3 with its own Paint. Otherwise mode 1 reads listDivider
    // from the context's theme.
    Objects.requireNonNull(builder);

    if (builder.style != null) {
      dividerMode = 3; // Custom divider mode
      style = builder.style;
      paint = new Paint();

      // A colored line without an explicit size falls back to DefaultSizeProvider's 2.
      if (builder.sizeProvider != null) {
        sizeProvider = builder.sizeProvider;
      } else {
        sizeProvider = new DefaultSizeProvider(this);
      }
    } else {
      dividerMode = 1; // Drawable divider mode

      TypedArray a = builder.context.obtainStyledAttributes(ATTRS);
      final Drawable divider = a.getDrawable(0);
      a.recycle();

      final Drawable drawable = divider;
      drawableProvider = new DrawableProvider() {
        @Override
        public Drawable drawableForPosition(int position, RecyclerView parent) {
          return drawable;
        }
      };

      // May stay null here. getDividerSize then uses the drawable's intrinsic height.
      sizeProvider = builder.sizeProvider;
    }

    visibilityProvider = builder.visibilityProvider;
    drawLastDivider = builder.drawLastDivider;
  }

  //<editor-fold desc="Styling">
  public interface DividerStyle {}

  public interface SizeProvider {

    int getSize(int position, RecyclerView parent);
  }

  public interface DrawableProvider {

    Drawable drawableForPosition(int position, RecyclerView parent);
  }

  public interface VisibilityProvider {}
  //</editor-fold>

  //<editor-fold desc="Building">
  @SuppressWarnings({ "unused", "UnusedParameters", "unchecked", "", "ConstantConditions" })
  public static class Builder<T extends Builder> {

    public Context context;

    public DividerStyle style;

    public SizeProvider sizeProvider;

    // Non-null by default, because both drawing paths require a visibility provider.
    public VisibilityProvider visibilityProvider = new VisibilityProvider() {};

    public boolean drawLastDivider = false;

    public Builder(Context context) {
      this.context = context;
      context.getResources();
    }

    // The color is passed through z.a_2.b with the builder's context before it is stored, and
    // setting it switches the decoration to mode 3.
    public T color(int color) {
      color = z.a_2.b(context, color);
      style = new ColorDividerStyle(this, color);
      return (T) this;
    }

    // Captures size in a provider that returns it for every position and parent.
    public T size(final int size) {
      sizeProvider = new SizeProvider() {
        @Override
        public int getSize(int position, RecyclerView parent) {
          return size;
        }
      };

      return (T) this;
    }

  }
  //</editor-fold>

  @Override
  public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.J(view);
    int count = parent.getAdapter().getItemCount();

    final int lastRowItemCount = getLastRowItemCount(parent);
    // Items in the last row get no offset unless drawLastDivider is set. In a list of 10 with a
    // last-row count of 1, position 9 gets no space while 0 to 8 do.
    if (!drawLastDivider && position >= count - lastRowItemCount) {
      return;
    }

    int spanIndex = getSpanIndex(position, parent);
    // the visibility provider must be set
    Objects.requireNonNull(visibilityProvider);

    // The offset height equals the drawn divider size, so the gap and the divider line up.
    int dividerSize = ((SizedDividerItemDecoration) this).getDividerSize(spanIndex, parent);

    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    boolean isReverseStacking = false;
    if (layoutManager instanceof LinearLayoutManager) {
      isReverseStacking = ((LinearLayoutManager) layoutManager).u;
    }

    // With the flag set the space is added above the item; otherwise it goes below.
    if (isReverseStacking) {
      rect.set(0, dividerSize, 0, 0);
    } else {
      rect.set(0, 0, 0, dividerSize);
    }
  }

  @Override
  public void g(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // With no adapter, nothing is drawn.
    final RecyclerView.Adapter adapter = parent.getAdapter();

    if (adapter == null) {
      return;
    }

    final int lastRowItemCount = getLastRowItemCount(parent);
    final int adapterSize = adapter.getItemCount();

    final int childSize = parent.getChildCount();
    int lastKnownIndex = -1;

    // Walks the attached children in order, not all adapter items, so only visible items get
    // dividers.
    for (int n = 0; n < childSize; n++) {
      final View child = parent.getChildAt(n);
      int childIndex = parent.J(child);
      // skip children positioned before one already handled
      if (childIndex < lastKnownIndex) {
        continue;
      }

      lastKnownIndex = childIndex;

      boolean isLastItem = childIndex >= adapterSize - lastRowItemCount;
      if (!drawLastDivider && isLastItem) {
        continue;
      }

      // In a grid, children for which L.d gives more than 0 get no divider.
      if (parent.getLayoutManager() instanceof GridLayoutManager) {
        GridLayoutManager parentLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        boolean isSkipped = parentLayoutManager.L.d(childIndex, parentLayoutManager.G) > 0;
        if (isSkipped) {
          continue;
        }
      }

      final int spanIndex = getSpanIndex(childIndex, parent);
      Objects.requireNonNull(visibilityProvider);
      SizedDividerItemDecoration sized = (SizedDividerItemDecoration) this;

      final Rect bounds = new Rect(0, 0, 0, 0);
      final int translationX = (int) child.getTranslationX();
      final int translationY = (int) child.getTranslationY();
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
      // Horizontal bounds span the padded width minus the provider's start and end insets, shifted
      // by the child's X translation so the divider follows animations.
      bounds.left = parent.getPaddingLeft()
          + sized.spacing.getStartSpacing(spanIndex, parent)
          + translationX;
      bounds.right =
          parent.getWidth() - parent.getPaddingRight() - sized.spacing.getEndSpacing(
              spanIndex, parent) + translationX;

      final int dividerSize = sized.getDividerSize(spanIndex, parent);
      boolean reverseStacking =
          parent.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) parent.getLayoutManager())
              .u;

      // In mode 1 the drawable covers the whole gap. A size of 4 below a child with bottom 100, no
      // margin and no translation gives top 100 and bottom 104.
      if (dividerMode == 1) {
        // a drawable fills the whole gap next to the child
        if (reverseStacking) {
          bounds.bottom = child.getTop() - layoutParams.topMargin + translationY;
          bounds.top = bounds.bottom - dividerSize;
        } else {
          bounds.top = child.getBottom() + layoutParams.bottomMargin + translationY;
          bounds.bottom = bounds.top + dividerSize;
        }
      } else {
        // a line is drawn through the middle of the gap
        final int midPoint = dividerSize / 2;
        if (reverseStacking) {
          bounds.top = child.getTop() - layoutParams.topMargin - midPoint + translationY;
        } else {
          bounds.top = androidx.appcompat.widget.d_2.a(child.getBottom(),
              layoutParams.bottomMargin, midPoint, translationY);
        }
        bounds.bottom = bounds.top;
      }

      // The mode is mapped through g_2.c. Case 0 uses the drawable provider and case 2 the color
      // style with the Paint.
      switch (g_2.c(dividerMode)) {
        case 0:
          Drawable drawable = drawableProvider.drawableForPosition(spanIndex, parent);

          drawable.setBounds(bounds);
          drawable.draw(c);

          break;
        case 1:
          throw null;
        case 2:
          @SuppressWarnings("unchecked") ColorDividerStyle colorStyle = (ColorDividerStyle) style;
          paint.setColor(colorStyle.color);

          // The stroke uses sizeProvider directly, which mode 3 always sets.
          paint.setStrokeWidth(sizeProvider.getSize(spanIndex, parent));
          c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
          break;
      }
    }
  }

  /**
   * Outside a grid the adapter position itself is returned. In a grid the value comes from L.c
   * with the span count G, and it is then passed as the position to the size, spacing and drawable
   * providers.
   */
  public final int getSpanIndex(int index, RecyclerView parent) {
    int spanIndex = index;
    if (parent.getLayoutManager() instanceof GridLayoutManager) {
      GridLayoutManager parentLayoutManager = (GridLayoutManager) parent.getLayoutManager();
      spanIndex = parentLayoutManager.L.c(index, parentLayoutManager.G);
    }

    return spanIndex;
  }

  /**
   * In a grid this scans back from the last item and returns itemCount - i at the first i where
   * L.d gives 0. With 5 items and the hit at i = 3, it returns 2. No hit, an empty adapter or a
   * non-grid layout returns 1.
   */
  public final int getLastRowItemCount(RecyclerView parent) {
    if (parent.getLayoutManager() instanceof GridLayoutManager) {
      GridLayoutManager parentLayoutManager = (GridLayoutManager) parent.getLayoutManager();
      GridLayoutManager.SpanSizeLookup sizeLookup =
          parentLayoutManager.L;
      int spanCount = parentLayoutManager.G;
      int itemCount = parent.getAdapter().getItemCount();
      for (int i = itemCount - 1; i >= 0; i--) {
        int columns = sizeLookup.d(i, spanCount);
        if (columns == 0) {
          return itemCount - i;
        }
      }
    }

    return 1;
  }

}
