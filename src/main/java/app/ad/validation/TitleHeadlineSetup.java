/*
 * Sets the details headline's text from add_ad_details_title through TextBinder, passing the view
 * as both first and third argument.
 */
package app.ad.validation;

import android.widget.TextView;

import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleHeadlineSetup extends Lambda implements Function1 {
    public static final TitleHeadlineSetup instance = new TitleHeadlineSetup();

    @Override
    public final Object invoke(Object receiver) {
        // A receiver other than a TextView fails the cast with ClassCastException.
        TextView view = (TextView) receiver;
        TextBinder.setTextFromResource(view, "$this$txtHeadline1", view, R.string.add_ad_details_title);
        return Unit.INSTANCE;
    }

    public TitleHeadlineSetup() {
        super(1);
    }
}
