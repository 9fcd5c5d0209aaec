/*
 * Sets up the exact-match check box that FormViewsKt.checkBox creates in AdvancedSearchLayout: its
 * id, its label and 16 dp of padding at both ends.
 */
package ui.advancedsearch;

import android.content.Context;
import android.widget.CheckBox;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.DimensionsKt;

import views.ViewExtensions;

/**
 * A stateless Kotlin one-argument function, so the single INSTANCE is shared by every caller.
 */
public final class ExactCheckBoxInit extends Lambda implements Function1 {
    public static final ExactCheckBoxInit INSTANCE = new ExactCheckBoxInit();

    @Override
    public Object invoke(Object p1) {
        // The argument must be a CheckBox, or the cast throws ClassCastException.
        CheckBox checkBox = (CheckBox) p1;
        checkBox.setId(R.id.checkbox_advanced_toolbar_search);

        checkBox.setText(R.string.advanced_search_exact);
        Context context = checkBox.getContext();
        ViewExtensions.setStartPadding(checkBox, DimensionsKt.dip(context, 16));
        Context context2 = checkBox.getContext();
        ViewExtensions.setEndPadding(checkBox, DimensionsKt.dip(context2, 16));

        // Returns Unit because the Kotlin function type expects a value.
        return Unit.INSTANCE;
    }

    public ExactCheckBoxInit() {
        super(1);
    }
}
