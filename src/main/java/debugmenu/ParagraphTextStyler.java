/*
 * Styles a TextView as a tappable paragraph row when invoked as a one-argument function: it
 * applies the theme's selectable item background, pads all four sides and sets the stored text,
 * then returns Unit.
 */
package debugmenu;

import android.content.Context;
import android.widget.TextView;



import utils.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class ParagraphTextStyler extends Lambda implements Function1 {
    public final String text;

    public ParagraphTextStyler(String str) {
        super(1);
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$txtParagraphSmall");
        textView.setBackground(ColorUtils.attrDrawable(textView, cz.alrenex.bazos.R.attr.selectableItemBackground));
        Context context = textView.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // 16 dp converted to pixels for this view's screen density, e.g. 32 px at a density of
        // 2.0.
        int padding = DimensionsKt.dip(context, 16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(this.text);
        return Unit.INSTANCE;
    }
}
