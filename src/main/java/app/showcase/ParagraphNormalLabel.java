/*
 * Sets a paragraph TextView to the fixed sample text "Paragraph normal" through a shared
 * one-argument function.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ParagraphNormalLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ParagraphNormalLabel INSTANCE = new ParagraphNormalLabel();

    /**
     * Arity 1 tells the function base class that invoke expects a single argument, the paragraph
     * view.
     */
    public ParagraphNormalLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtParagraphNormal) {
        Intrinsics.checkNotNullParameter(txtParagraphNormal, "$this$txtParagraphNormal");
        txtParagraphNormal.setText("Paragraph normal");
        return Unit.INSTANCE;
    }
}
