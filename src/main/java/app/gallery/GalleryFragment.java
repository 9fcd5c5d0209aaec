/*
 * Full-screen image gallery screen: it builds a GalleryLayout, fills its ScrollGalleryView with
 * one UrlMediaLoader per image URL from the arguments, jumps to the requested position and links
 * the page indicator to the pager. While started it switches the window status bar to the gallery
 * color, restoring the color captured in onCreate when stopped. Several base-screen callbacks are
 * not supported here and only report a NotImplementedError.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.veinhorn.scrollgalleryview.MediaInfo;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;
import com.viewpagerindicator.CirclePageIndicator;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.base.activity.SearchMode;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

import com.squareup.picasso.Callback;
import app.common2.ErrorReporter;
import app.library.AppExtensions;
import app.ui.BaseScreenFragment;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;


import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryFragment extends BaseScreenFragment {
    /**
     * Status bar color found in onCreate; null when there was no activity or window, in which case
     * onStop leaves the color alone.
     */
    public Integer savedStatusBarColor;

    /**
     * Set in onCreateView; onViewCreated throws through Intrinsics if it is still null.
     */
    public GalleryLayout _layout;

    /**
     * Bridges Picasso's load callback to the gallery's success callback so a finished image load
     * is reported to ScrollGalleryView.
     */
    public static final class SuccessCallbackAdapter implements Callback {
        public final MediaLoader.SuccessCallback callback;

        public SuccessCallbackAdapter(MediaLoader.SuccessCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess() {
            this.callback.onSuccess();
        }

        @Override
        public void onError(Exception e) {
            // Load failures are only null-checked and otherwise dropped, so the gallery's callback
            // never hears of them.
            Intrinsics.checkNotNullParameter(e, "e");
        }
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public SearchMode getToolbarType() {
        // The gallery shows no search toolbar.
        return SearchMode.NONE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Captured here, before onStart overwrites it, so the color from before the gallery can be
        // put back.
        Activity activity = getActivity();
        Integer statusBarColor = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                statusBarColor = window.getStatusBarColor();
            }
        }
        this.savedStatusBarColor = statusBarColor;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        GalleryLayout galleryLayout = new GalleryLayout(requireContext);
        // Kept so onViewCreated can reach the toolbar, gallery and indicator views.
        this._layout = galleryLayout;
        return galleryLayout.getView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        Window window = activity == null ? null : activity.getWindow();
        if (window != null) {
            Intrinsics.checkNotNullParameter(this, "$this$color");
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            // Needs a context; checkNotNull throws if the fragment is not attached.
            window.setStatusBarColor(AppExtensions.color(context, cz.alrenex.bazos.R.color.galleryStatusBarColor));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Integer num = this.savedStatusBarColor;
        if (num == null) {
            // Nothing was captured, so the status bar keeps the gallery color.
            return;
        }
        int num2 = num.intValue();
        Activity activity = getActivity();
        Window window = activity == null ? null : activity.getWindow();
        if (window != null) {
            window.setStatusBarColor(num2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // Both arguments are optional; with no arguments bundle the list and position are null.
        List<Url> list = arguments == null ? null : arguments.getParcelableArrayList("IMAGES_KEY");
        Bundle arguments2 = this.getArguments();
        // With a bundle present, a missing position key reads as 0, so the gallery opens at the
        // first image.
        Integer num = arguments2 == null ? null : arguments2.getInt("CURRENT_PHOTO_POSITION_KEY");
        GalleryLayout layout = this._layout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        ScrollGalleryView scrollGalleryView = layout.scrollGalleryView;
        if (scrollGalleryView != null) {
            scrollGalleryView.setFragmentManager(this.getChildFragmentManager());
            // Pre-sized to the URL count, e.g. three URLs give capacity 3 and three MediaInfo
            // entries in the same order.
            List<MediaInfo> list2 = list == null ? null : new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            if (list != null) {
                for (Url it : list) {
                    list2.add(MediaInfo.mediaLoader(new UrlMediaLoader(it)));
                }
            }
            scrollGalleryView.addMedia((List<MediaInfo>) list2);
            if (num != null) {
                // Set after the media are added, so the position indexes the list just loaded.
                scrollGalleryView.setCurrentItem(num.intValue());
            }
            GalleryLayout layout2 = this._layout;
            if (layout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }
            Toolbar toolbar = layout2.toolbar;
            if (toolbar != null) {
                // The close icon acts like the back button and does nothing once the fragment is
                // detached.
                toolbar.setNavigationOnClickListener(v -> { if (getActivity() != null) getActivity().onBackPressed(); });
                GalleryLayout layout3 = this._layout;
                if (layout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layout");
                    throw null;
                }
                // Every layout view must exist at this point. A missing one ends in an exception,
                // after its name is passed to Intrinsics.throwUninitializedPropertyAccessException.
                CirclePageIndicator it2 = layout3.circleIndicator;
                if (it2 != null) {
                    ScrollGalleryView it3 = layout3.scrollGalleryView;
                    if (it3 != null) {
                        // Indicator dots follow the pages of the gallery's internal ViewPager.
                        it2.setViewPager(it3.getViewPager());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("scrollGalleryView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("circleIndicator");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scrollGalleryView");
        throw null;
    }

    @Override
    public void openPhoneConfirmScreen(ConfirmPhoneSource mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Reported as a failure rather than thrown, so the call leaves the screen running.
        ErrorReporter.reportFailure(new NotImplementedError("openPhoneConfirmScreen is not implemented"));
    }

    @Override
    public void showPasswordDialog(boolean isNew) {
        // Unsupported as well; only the report is made.
        ErrorReporter.reportFailure(new NotImplementedError("showPasswordDialog is not implemented"));
    }

    @Override
    public boolean setNavbarVisibility() {
        return false;
    }

    @Override
    public AnalyticsEvent getScreenName() {
        return null;
    }
}
