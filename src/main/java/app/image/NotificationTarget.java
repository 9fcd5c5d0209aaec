/*
 * Picasso Target that posts a notification once an image has loaded. The loaded bitmap fills both
 * the large icon and the big-picture style of the supplied builder.
 */
package app.image;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.alrenex.bazos.firebase.MyFirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.NotificationCompat;

public final class NotificationTarget implements Target {

    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;

    public NotificationTarget(NotificationCompat.Builder builder, NotificationManager notificationManager) {
        this.builder = builder;
        this.notificationManager = notificationManager;
    }

    /**
     * Runs on a successful load; each call posts a new notification.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Intrinsics.checkNotNullParameter(from, "from");

        // crop the image to a centered square for the large icon
        int smallestSide = Math.min(bitmap.getHeight(),  bitmap.getWidth());
        // Example: a 400x300 bitmap gives smallestSide 300, and extractThumbnail returns a
        // centered 300x300 crop.
        builder.setLargeIcon(ThumbnailUtils.extractThumbnail(bitmap, smallestSide, smallestSide));

        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        // Clearing the big large icon hides the square icon while the notification is expanded.
        style.bigLargeIcon((Bitmap) null);
        builder.setStyle(style);

        // A random id is used each time, so repeated loads post separate notifications instead of
        // replacing one another.
        notificationManager.notify(MyFirebaseMessagingService.random.nextInt(), builder.build());
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        Intrinsics.checkNotNullParameter(e, "e");

    }
}
