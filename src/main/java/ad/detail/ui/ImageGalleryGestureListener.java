/*
 * On a confirmed single tap, opens a gallery fragment with a copy of the ad's images, starting at
 * the pager's current page. It reads the ad from AdDetailBinder and the page from AdDetailLayout.
 * The hosting fragment comes from the binder's photo tap callback, which must be an
 * AdDetailCallbacks.
 */
package ad.detail.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;

import app.detail.AdDetailCallbacks;
import app.gallery.GalleryFragment;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class ImageGalleryGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final AdDetailBinder target;
    public final AdDetailLayout pagerProvider;

    public ImageGalleryGestureListener(AdDetailBinder target, AdDetailLayout pagerProvider) {
        this.target = target;
        this.pagerProvider = pagerProvider;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        PhotoTapListener callback = target.onPhotoTapClickListener;
        List<?> images = target.ad.getImages();
        // This value is read so the gallery opens on the photo being viewed; for example, page 2
        // of 5 opens the gallery at index 2.
        int currentPosition = pagerProvider.getImagePager().getCurrentItem();

        // The cast throws ClassCastException for any other PhotoTapListener implementation.
        Fragment fragment = ((AdDetailCallbacks) callback).fragment;
        // If the ad has no images, or the activity is not a BaseFragmentActivity, nothing opens,
        // but the tap is still reported as handled.
        if (images != null) {
            FragmentActivity activity = fragment.getActivity();
            BaseFragmentActivity baseFragmentActivity = activity instanceof BaseFragmentActivity ? (BaseFragmentActivity) activity : null;
            if (baseFragmentActivity != null) {
                Fragment galleryFragment = new GalleryFragment();
                Pair[] arguments = new Pair[2];
                // The images are copied into an ArrayList, a list type that bundleOf can store in
                // a Bundle.
                ArrayList<?> images2 = new ArrayList<>(images);
                arguments[0] = new Pair<>("IMAGES_KEY", images2);
                arguments[1] = new Pair<>("CURRENT_PHOTO_POSITION_KEY", currentPosition);
                galleryFragment.setArguments(BundleKt.bundleOf(arguments));
                baseFragmentActivity.showFragment(galleryFragment, GalleryFragment.class.getName(), GalleryFragment.class.getName(), true, null);
            }
        }
        // Returns true in every case, so the tap counts as handled.
        return true;
    }
}
