/*
 * Writes the fixed text "Category" into a tag TextView using a shared one-argument function
 * object.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTagLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * One shared instance is enough because invoke reads and writes nothing but its argument.
     */
    public static final CategoryTagLabel INSTANCE = new CategoryTagLabel();

    public CategoryTagLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView tagCategory) {
        Intrinsics.checkNotNullParameter(tagCategory, "$this$tagCategory");
        tagCategory.setText("Category");
        return Unit.INSTANCE;
    }
}
