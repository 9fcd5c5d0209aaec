// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview): a ViewPager of full-size images
// above a row of thumbnails; each item is drawn by its MediaLoader. Pages are plain ImageViews
// (pinch to zoom when enabled), so the fragment manager is only kept.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

import java.util.ArrayList;
import java.util.List;

public class ScrollGalleryView extends LinearLayout {
    private final List<MediaInfo> media = new ArrayList<>();
    private final ViewPager viewPager;
    private final HorizontalScrollView thumbnailsScroll;
    private final LinearLayout thumbnails;
    private FragmentManager fragmentManager;
    private boolean zoom;

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new Pages());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        thumbnailsScroll = new HorizontalScrollView(context);
        thumbnails = new LinearLayout(context);
        thumbnailsScroll.addView(thumbnails);
        addView(thumbnailsScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only stored, never read: pages here are ImageViews that Pages builds, whereas the library
     * builds each page as a fragment through this manager.
     */
    public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public ScrollGalleryView addMedia(List<MediaInfo> infos) {
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        for (MediaInfo info : infos) {
            final int position = media.size();
            media.add(info);
            ImageView thumbnail = new ImageView(getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setOnClickListener(v -> viewPager.setCurrentItem(position));
            thumbnails.addView(thumbnail, new LayoutParams(size, size));
            info.getLoader().loadThumbnail(getContext(), thumbnail, () -> { });
        }
        viewPager.getAdapter().notifyDataSetChanged();
        return this;
    }

    public ScrollGalleryView setCurrentItem(int position) {
        viewPager.setCurrentItem(position, false);
        return this;
    }

    public ScrollGalleryView setZoom(boolean zoom) {
        this.zoom = zoom;
        return this;
    }

    public ScrollGalleryView hideThumbnails(boolean hide) {
        thumbnailsScroll.setVisibility(hide ? GONE : VISIBLE);
        return this;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (zoom) enablePinchZoom(image);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            MediaLoader loader = media.get(position).getLoader();
            loader.loadMedia(container.getContext(), image, () -> { });
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Pinch scales the image between 1x and 4x; while zoomed in, the pager does not take the swipes. */
    private static void enablePinchZoom(ImageView image) {
        ScaleGestureDetector detector = new ScaleGestureDetector(image.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector d) {
                        float scale = Math.max(1f, Math.min(4f, image.getScaleX() * d.getScaleFactor()));
                        image.setScaleX(scale);
                        image.setScaleY(scale);
                        return true;
                    }
                });
        image.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            boolean zoomed = detector.isInProgress() || image.getScaleX() > 1f;
            v.getParent().requestDisallowInterceptTouchEvent(zoomed);
            // Keeps receiving the gesture; the pager still intercepts swipes unless zoomed.
            return true;
        });
    }
}
