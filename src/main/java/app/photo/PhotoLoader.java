package app.photo;

import android.view.Gravity;
import android.view.View;

import com.squareup.picasso.o_2;
import com.squareup.picasso.q_2;
import com.squareup.picasso.r_2;

import cz.alrenex.bazos.utils.RoundedTransformation;

import app.common2.Pixels;

/**
 * Loads the photo into the holder's image view once its size is known.
 */
public final class PhotoLoader implements Runnable {
    public final PhotoItemModel model;
    public final PhotoViewHolder holder;

    public PhotoLoader(View view, PhotoItemModel model, PhotoViewHolder photoViewHolder) {
        this.model = model;
        this.holder = photoViewHolder;
    }

    @Override
    public final void run() {
        r_2 imageBuilder = o_2.d().f(((PhotoOption) model.item).photoUri.toString());
        // Size is read when run executes, so this must run after the image view has been laid out;
        // before that both may be 0.
        int width = holder.getImageView().getWidth();
        int height = holder.getImageView().getHeight();
        imageBuilder.b.b(width, height);
        q_2.b_2 requestBuilder = imageBuilder.b;
        requestBuilder.e = true;
        requestBuilder.f = Gravity.CENTER;

        // Corner radius 4 matches the gradient overlay drawn above the image.
        imageBuilder.c(
                new RoundedTransformation(
                        new Pixels(
                                oe.a_2.c(holder.context, 4)),
                        null, 2));
        imageBuilder.b(holder.getImageView(), null);
    }
}
