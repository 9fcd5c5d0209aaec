/*
 * A Runnable that loads one photo with Picasso into a PhotoViewHolder's image view, sized to that
 * view's current width and height, center-cropped and passed through RoundedTransformation.
 * SharedStoragePhotoModel schedules it through OneShotPreDrawListener, so it runs before the view
 * draws, once layout has given the view a size.
 */
package app.photo;

import android.view.Gravity;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import cz.alrenex.bazos.utils.RoundedTransformation;

import app.common2.Pixels;
import org.jetbrains.anko.DimensionsKt;

/**
 * Loads the photo into the holder's image view once its size is known.
 */
public final class PhotoLoader implements Runnable {
    public final SharedStoragePhotoModel model;
    public final PhotoViewHolder holder;

    public PhotoLoader(View view, SharedStoragePhotoModel model, PhotoViewHolder photoViewHolder) {
        this.model = model;
        this.holder = photoViewHolder;
    }

    @Override
    public final void run() {
        RequestCreator imageBuilder = Picasso.get().load(((PhotoOption) model.item).photoUri.toString());
        // Read when run, not at construction, so the resize and crop match the laid-out view.
        int width = holder.getImageView().getWidth();
        int height = holder.getImageView().getHeight();
        imageBuilder.resize(width, height);
        imageBuilder.centerCrop(Gravity.CENTER);

        imageBuilder.transform(
                new RoundedTransformation(
                        new Pixels(
                                DimensionsKt.dip(holder.context, 4)),
                        null, 2));
        imageBuilder.into(holder.getImageView(), null);
    }
}
