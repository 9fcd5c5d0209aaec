package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.TargetAction;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r.g_2;

import w7.k_2;

public final class ImageLoadAction extends Lambda implements Function1 {
    public final Map<String, String> options;
    public final Target target;

    public ImageLoadAction(Map<String, String> options, Target target) {
        super(1);
        this.options = options;
        this.target = target;
    }

    @Override
    public Object invoke(Object param1) {
        this.invoke((Context)param1);
        return Unit.INSTANCE;
    }

    /**
     * The context receiver is only checked for null; the loading uses just the "image_thumbnail"
     * option and the target.
     */
    public final void invoke(Context $this$runOnUiThread) {
        Intrinsics.checkNotNullParameter($this$runOnUiThread, "$this$runOnUiThread");
        RequestCreator creator = Picasso.get().load(this.options.get("image_thumbnail"));
        Target target = this.target;

        // Taken before the request is built so the request carries its start time.
        long startTimeNs = System.nanoTime();

        k_2.a();
        if (target == null) {
            throw new IllegalArgumentException("Target must not be null.");
        } else {
            // With no image to load, any earlier request on this target is cancelled and the
            // target only ever sees onPrepareLoad.
            if (!creator.data.hasImage()) {
                creator.picasso.cancelRequest(target);
                target.onPrepareLoad(null);
            } else {
                Request request = creator.createRequest(startTimeNs);

                StringBuilder builder = k_2.a;
                String key = k_2.b(request, builder);
                // The key builder is shared, so it is cleared after use to keep this key out of
                // the next one.
                builder.setLength(0);

                // serve the thumbnail from the memory cache when possible, otherwise queue a download
                Bitmap bitmap = g_2.f(0)
                        ? creator.picasso.quickMemoryCacheCheck(key)
                        : null;
                // On a memory hit the target is answered at once and no job is enqueued.
                if (bitmap != null) {
                    creator.picasso.cancelRequest(target);
                    target.onBitmapLoaded(bitmap, Picasso.LoadedFrom.MEMORY);
                } else {
                    target.onPrepareLoad(null);
                    TargetAction action = new TargetAction(creator.picasso, target, request, 0, 0, null, key, null, 0);
                    creator.picasso.enqueueAndSubmit(action);
                }
            }

        }
    }
}
