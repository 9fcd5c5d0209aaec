/*
 * Sets up the options label beside the expand icon in AdvancedSearchLayout: its id, so it can be
 * found later, its text and its colour.
 */
package ui.advancedsearch;

import android.widget.TextView;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import views.ViewExtensions;

public final class OptionsTextInit extends Lambda implements Function1 {
    public static final OptionsTextInit INSTANCE = new OptionsTextInit();

    @Override
    public Object invoke(Object p1) {
        // The argument must be a TextView, or the cast throws ClassCastException.
        TextView textView = (TextView) p1;

        textView.setId(R.id.txt_advanced_toolbar_search);
        textView.setText(R.string.advanced_search_options);
        ViewExtensions.setTextColorRes(textView, R.color.buttonsOnNavigation);
        return Unit.INSTANCE;
    }

    public OptionsTextInit() {
        super(1);
    }
}
