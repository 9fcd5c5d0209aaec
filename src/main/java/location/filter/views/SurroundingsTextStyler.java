/*
 * Singleton one-argument function that hides a TextView and sets its text to the surroundings
 * string. createLocationSection applies it to the caption between the map and the seek bar, so
 * that caption starts hidden.
 */
package location.filter.views;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SurroundingsTextStyler extends Lambda implements Function1 {
    public static final SurroundingsTextStyler INSTANCE = new SurroundingsTextStyler();

    public SurroundingsTextStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means any non-TextView argument throws ClassCastException.
        invoke((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView textView) {
        textView.setVisibility(View.GONE);
        textView.setText(cz.alrenex.bazos.R.string.filters_surroundings);
    }
}
