/*
 * Titles a headline TextView with the fixed section name "Text styles" using a reusable
 * one-argument function.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TextStylesHeadline extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * Shared singleton with no fields, so applying it to many headlines needs only this one
     * object.
     */
    public static final TextStylesHeadline INSTANCE = new TextStylesHeadline();

    public TextStylesHeadline() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtHeadline1) {
        Intrinsics.checkNotNullParameter(txtHeadline1, "$this$txtHeadline1");
        txtHeadline1.setText("Text styles");
        return Unit.INSTANCE;
    }
}
