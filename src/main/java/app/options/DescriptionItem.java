/*
 * Styling function applied to the small text under an options-dialog radio button. It shows the
 * given description, or hides the view when there is none, and indents the text.
 */
package app.options;

import android.view.View;
import android.widget.TextView;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;

public final class DescriptionItem extends Lambda implements Function1 {

    public final String text;

    @Override
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.checkNotNullParameter(textView, "$this$txtDescriptionSmall");
        textView.setText(this.text);
        // A null text hides the view.
        textView.setVisibility(this.text == null ? View.GONE : View.VISIBLE);

        // The 42dp left padding and the 10dp bottom padding are applied even when the view is
        // hidden.
        CustomViewPropertiesKt.setLeftPadding(textView,
                DimensionsKt.dip(textView.getContext(), 42));
        CustomViewPropertiesKt.setBottomPadding(textView,
                DimensionsKt.dip(textView.getContext(), 10));

        return Unit.INSTANCE;
    }

    public DescriptionItem(String text) {
        super(1);
        this.text = text;
    }
}
