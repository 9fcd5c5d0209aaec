/*
 * Starts a Picasso load of the "image_thumbnail" URL from an options map into a given Target. It
 * is invoked with a Context receiver, which the code checks but does not otherwise use.
 */
package app.image;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
     * The URL is read from the options map on each call, so the map's contents at call time decide
     * what is loaded.
     */
    public final void invoke(Context $this$runOnUiThread) {
        Intrinsics.checkNotNullParameter($this$runOnUiThread, "$this$runOnUiThread");
        // Picasso.get() returns the shared Picasso singleton.
        RequestCreator creator = Picasso.get().load(this.options.get("image_thumbnail"));
        Target target = this.target;

        // into() cancels an earlier request on this target; a memory-cache hit answers the target
        // at once, otherwise the download is queued.
        creator.into(target);
    }
}
