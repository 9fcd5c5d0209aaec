/*
 * Initializer that IconTextView passes to TextStyles.addPrimarySmallText. It casts its argument to
 * TextView and turns off font padding, which removes the extra space above and below the text.
 */
package views;

import android.widget.TextView;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextParagraphInit extends Lambda implements Function1 {
    public static final TextParagraphInit INSTANCE = new TextParagraphInit();

    public TextParagraphInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        TextView view = (TextView) obj;
        Intrinsics.checkNotNullParameter(view, "$this$txtParagraphSmall");
        view.setIncludeFontPadding(false);
        return Unit.INSTANCE;
    }
}
