/*
 * Add-photo tile: a LayoutFrame, kept square by that class's onMeasure, with the add-photo
 * background and one add-photo icon centred inside it.
 */
package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cz.alrenex.bazos.R;





import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.internals.AnkoInternals;

public final class AddPhotoView extends LayoutFrame {
    public final Context ctx;

    public final Context getCtx() {
        return this.ctx;
    }

    public AddPhotoView(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.ctx = ctx;
        Intrinsics.checkParameterIsNotNull(this, "receiver$0");
        setBackgroundResource(R.drawable.bgr_add_photo);
        $$Anko$Factories$Sdk27View viewFactories = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        // The icon is built from the Anko image view factory with this view's context, then added
        // to this frame as its child.
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0);
        View view = (View) ((Function1) imageViewFactory).invoke(context);
        ((ImageView) view).setImageResource(R.drawable.ic_photo_add);
        AnkoInternals.addView(this, view);
        // The -2 sizes are wrap content. CenterLayoutInit sets the gravity to centre on the new
        // params before lparams applies them to the icon.
        lparams((ImageView) view, -2, -2, CenterLayoutInit.INSTANCE);
    }
}
