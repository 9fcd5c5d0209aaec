// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator): draws one circle
// per ViewPager page and a filled circle that follows the current page while swiping.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean centered = true;
    private ViewPager viewPager;
    private int currentPage;
    private float pageOffset;
    private int measuredCount;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
        pagePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        requestLayout();
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    /** True centres the dots in the view; false lines them up from the start padding. */
    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    /**
     * Accepts null, and accepts a pager without an adapter, which then draws no dots because
     * pageCount gives 0; the library's setViewPager throws IllegalStateException for a pager that
     * has no adapter.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            currentPage = pager.getCurrentItem();
        }
        pageOffset = 0;
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Width of the dot row: each dot is 2r wide with a gap of r between dots. */
    private float rowWidth(int count) {
        return count == 0 ? 0 : count * 2 * radius + (count - 1) * radius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float stroke = strokePaint.getStrokeWidth();
        measuredCount = pageCount();
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + rowWidth(measuredCount) + stroke);
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * radius + stroke);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        // The adapter's page count changed since the last measure (callers then only invalidate).
        if (count != measuredCount) requestLayout();
        if (count == 0) return;
        float stroke = strokePaint.getStrokeWidth();
        float left = getPaddingLeft() + stroke / 2;
        if (centered) {
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            left = getPaddingLeft() + (available - rowWidth(count)) / 2;
        }
        float cy = getPaddingTop() + stroke / 2 + radius;
        float step = 3 * radius;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * step;
            if (pagePaint.getAlpha() > 0) canvas.drawCircle(cx, cy, radius, pagePaint);
            if (stroke > 0) canvas.drawCircle(cx, cy, radius - stroke / 2, strokePaint);
        }
        // Nothing clamps currentPage here: if the adapter shrank below it, the filled circle is
        // drawn past the last dot, whereas the library's onDraw moves to the last page instead.
        canvas.drawCircle(left + radius + (currentPage + pageOffset) * step, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && viewPager != null) {
            currentPage = viewPager.getCurrentItem();
            pageOffset = 0;
            invalidate();
        }
    }
}
