/*
 * Lays out a suggestion chip for a Flexbox-managed RecyclerView: wrap-size layout params with left
 * and top margins, centred text, a suggestion background and padding, then the wrapped init.
 */
package app.ads2;

import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class SuggestionTagInit extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final Function1<TextView, Unit> $init;

    public SuggestionTagInit(Function1<? super TextView, Unit> function1) {
        super(1);
        this.$init = (Function1<TextView, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(TextView textView) {
        apply(textView);
        return Unit.INSTANCE;
    }

    public final void apply(TextView textView) {
        // -2 is WRAP_CONTENT for width and height; the params replace any earlier ones outright.
        FlexboxLayoutManager.LayoutParams layoutParams = new FlexboxLayoutManager.LayoutParams(-2, -2);
        int dpToPx = DimensionsKt.dip(textView.getContext(), 8);
        // Only left and top margins: each chip keeps 8dp from its left neighbour and the row
        // above, none on the right or bottom.
        layoutParams.leftMargin = dpToPx;
        int dpToPx2 = DimensionsKt.dip(textView.getContext(), 8);
        layoutParams.topMargin = dpToPx2;
        textView.setLayoutParams(layoutParams);
        textView.setGravity(17);
        textView.setBackgroundResource(R.drawable.bgr_category_suggestion);
        // 12dp left and right, 10dp top and bottom; at density 3 that is 36 and 30 pixels.
        int dpToPx3 = DimensionsKt.dip(textView.getContext(), 12);
        CustomViewPropertiesKt.setHorizontalPadding(textView, dpToPx3);
        int dpToPx4 = DimensionsKt.dip(textView.getContext(), 10);
        CustomViewPropertiesKt.setVerticalPadding(textView, dpToPx4);
        this.$init.invoke(textView);
    }
}
