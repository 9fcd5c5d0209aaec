/*
 * Labels the exclusion text in the advanced search panel, setting its text and a colour given by
 * resource id.
 */
package ui.advancedsearch;

import android.widget.TextView;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import views.ViewExtensions;

public final class ExcludeTextInit extends Lambda implements Function1 {
    public static final ExcludeTextInit INSTANCE = new ExcludeTextInit();

    @Override
    public Object invoke(Object p1) {
        // The argument must be a TextView, or the cast throws ClassCastException.
        TextView textView = (TextView) p1;

        textView.setText(R.string.advanced_search_exclude);
        ViewExtensions.setTextColorRes(textView, R.color.buttonsOnNavigation);
        return Unit.INSTANCE;
    }

    public ExcludeTextInit() {
        super(1);
    }
}
