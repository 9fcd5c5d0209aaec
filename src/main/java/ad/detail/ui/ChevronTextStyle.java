/*
 * Styles a TextView as a ">" chevron, sets its start padding from size 4 through DimensionUtils
 * and hides it from accessibility services. It then hands the view to the wrapped configurer.
 */
package ad.detail.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import dimensions.DimensionUtils;
import views.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChevronTextStyle extends Lambda<Unit> implements Function1<TextView, Unit> {

    public final Function1<TextView, Unit> textConfigurer;

    public ChevronTextStyle(Function1<? super TextView, Unit> textConfigurer) {
        super(1);
        this.textConfigurer = (Function1<TextView, Unit>) textConfigurer;
    }

    @Override
    public Unit invoke(TextView chevron) {
        chevron.setText(">");
        Context context = chevron.getContext();
        ViewExtensions.setPaddingStartRes(chevron, DimensionUtils.dimenPxFromSize(context, 4));
        // The chevron is decorative, so screen readers skip it.
        chevron.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // This runs last, so the caller's configurer can override the text, padding or
        // accessibility flag set above.
        textConfigurer.invoke(chevron);

        return Unit.INSTANCE;
    }
}
