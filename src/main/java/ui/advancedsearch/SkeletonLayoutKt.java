package ui.advancedsearch;

import android.content.Context;
import android.view.ViewManager;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.internals.AnkoInternals;

import resources.ViewResources;
import views.ViewExtensions;

public final class SkeletonLayoutKt {

    /**
     * Creates the skeleton with its background and colours set first. The caller's init then runs
     * and can override them, and the view is attached last.
     */
    public static final k2.c_2 skeletonView(ViewManager manager, Function1<? super k2.c_2, Unit> init) {
        Context context = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(manager), 0);
        k2.c_2 skeleton = new k2.c_2(context);
        ViewExtensions.setBackgroundColor(skeleton, R.color.skeletonsBackground);
        k2.a_2.b_2 builder = new k2.a_2.c_2();
        int maskColor = ViewResources.getColor(skeleton, R.color.skeletonsBackground);

        // keeps the current alpha and takes the RGB part of the mask color
        k2.a_2 shimmer = builder.a;
        // For example, mask 0xFF112233 with a current value of 0x80FFFFFF gives 0x80112233.
        shimmer.e = maskColor & 0xffffff | shimmer.e & ~0xffffff;
        k2.a_2.b_2 alphaBuilder = builder.c(1.0F);
        int baseColor = ViewResources.getColor(skeleton, R.color.backgroundsPrimary);
        alphaBuilder.a.d = baseColor;
        skeleton.a(alphaBuilder.d(1.0F).a());

        init.invoke(skeleton);
        AnkoInternals.INSTANCE.addView(manager, skeleton);
        return skeleton;
    }
}
