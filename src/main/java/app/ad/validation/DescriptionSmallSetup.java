/*
 * Prepares the paid-section note with an 8 dp top padding and text from paid_section_info, then
 * hides it. It is applied to the TextView kept in paidSectionInfoText.
 */
package app.ad.validation;

import android.view.View;
import android.content.Context;
import android.widget.TextView;

import app.helpers.ViewExtensions;
import app.resources.ColorUtils;

import cz.alrenex.bazos.R;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class DescriptionSmallSetup extends Lambda implements Function1 {
    public static final DescriptionSmallSetup instance = new DescriptionSmallSetup();

    @Override
    public final Object invoke(Object receiver) {
        TextView view = (TextView) receiver;
        Context context = view.getContext();
        // The padding separates the note from the section field above it, which gets no bottom
        // margin.
        ViewExtensions.setTopPadding(view, DimensionsKt.dip(context, 8));
        view.setText(ColorUtils.getString(view, R.string.paid_section_info));
        // The paid-section note stays hidden until shown, and the parent's
        // LayoutTransition animates that change.
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public DescriptionSmallSetup() {
        super(1);
    }
}
