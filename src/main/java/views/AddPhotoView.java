package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cz.alrenex.bazos.R;

import ec.a_2;

import ef.b_2;
import ef.b_2$c;

import jf.AnkoInternals;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * LayoutFrame makes this square. It shows the add-photo background with a centred icon.
 */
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
        b_2 viewFactories = b_2.i;
        Function1<Context, ImageView> imageViewFactory = b_2.e_4;
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0);
        View view = (View) ((b_2$c) imageViewFactory).invoke(context);
        a_2.F((ImageView) view, R.drawable.ic_photo_add);
        // The icon is added to this frame before its params are set. -2 is WRAP_CONTENT in both
        // directions, and CenterLayoutInit sets centre gravity.
        AnkoInternals.addView(this, view);
        lparams((ImageView) view, -2, -2, CenterLayoutInit.INSTANCE);
    }
}
