// Stand-in for ScrollGalleryView's MediaLoader (com.veinhorn.scrollgalleryview.loader): loads one
// gallery item and its thumbnail into ImageViews.
package com.veinhorn.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

public interface MediaLoader {
    boolean isImage();

    String getSource();

    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback);

    interface SuccessCallback {
        void onSuccess();
    }
}
