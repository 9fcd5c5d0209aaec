/*
 * Lets ScrollGalleryView show an image from a Url by loading it with Picasso; thumbnails are never
 * loaded.
 */
package app.gallery;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

import cz.alrenex.bazos.model.domain.Url;

import kotlin.jvm.internal.Intrinsics;

public final class UrlMediaLoader implements MediaLoader {
    public final Url url;

    public UrlMediaLoader(Url url) {
        this.url = url;
    }

    @Override
    public String getSource() {
        return this.url.value;
    }

    @Override
    public void loadMedia(Context context, ImageView view, MediaLoader.SuccessCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The adapter forwards only success, so on a failed load the gallery callback is never
        // called.
        Picasso.get().load(this.url.value).into(view, new GalleryFragment.SuccessCallbackAdapter(callback));
    }

    @Override
    public boolean isImage() {
        return true;
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, MediaLoader.SuccessCallback callback) {
        Intrinsics.checkNotNullParameter(thumbnailView, "thumbnailView");
        // Does nothing beyond null checks, leaving the thumbnail empty and the callback uncalled;
        // GalleryLayout hides thumbnails.
        Intrinsics.checkNotNullParameter(callback, "callback");
    }
}
