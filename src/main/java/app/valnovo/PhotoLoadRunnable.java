/*
 * Posted by SelectedPhotoBaseModel as a one-shot pre-draw action, loads the selected photo's URI
 * with Picasso into the holder's image view.
 */
package app.valnovo;

import android.view.Gravity;
import android.view.View;

import app.common2.Pixels;
import app.dimensions.DimensionUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import cz.alrenex.bazos.utils.RoundedTransformation;

public final class PhotoLoadRunnable implements Runnable {
    public final SelectedPhotoBaseModel model;
    public final AdPhotoHolder holder;

    public PhotoLoadRunnable(View view, SelectedPhotoBaseModel model, AdPhotoHolder holder) {
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void run() {
        RequestCreator w = Picasso.get().load(model.selectedPhoto.uri.toString());
        // Read when the runnable fires, after measurement, so the image is resized to the view's
        // real pixel size before center crop.
        int width = holder.getImgPhoto().getWidth();
        int height = holder.getImgPhoto().getHeight();
        w.resize(width, height);
        w.centerCrop(Gravity.CENTER);
        // 4 dp rounding matches the gradient overlay's corner radius.
        w.transform(new RoundedTransformation(new Pixels(DimensionUtils.dpToPx(holder.context, 4)), null, 2));
        w.into(holder.getImgPhoto(), null);
    }
}
