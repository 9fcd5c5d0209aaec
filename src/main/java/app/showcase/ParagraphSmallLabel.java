/*
 * Writes the fixed sample text "Paragraph small" into a TextView when the shared function is
 * applied to it.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ParagraphSmallLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * A single instance is reused for all calls, since the function holds no state of its own.
     */
    public static final ParagraphSmallLabel INSTANCE = new ParagraphSmallLabel();

    public ParagraphSmallLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView txtParagraphSmall) {
        Intrinsics.checkNotNullParameter(txtParagraphSmall, "$this$txtParagraphSmall");
        txtParagraphSmall.setText("Paragraph small");
        return Unit.INSTANCE;
    }
}
