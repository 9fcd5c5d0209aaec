/*
 * Singleton one-argument function that gives a DomainInputView the locality hint and the
 * choose-locality content description; createLocationSection passes it to
 * InputViews.addCustomInputLayout when it creates the locality field.
 */
package location.filter.views;

import app.ads2.DomainInputView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import resources.ColorUtils;

public final class LocalityInputStyler extends Lambda implements Function1 {
    public static final LocalityInputStyler INSTANCE = new LocalityInputStyler();

    public LocalityInputStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means an argument of any other type throws ClassCastException.
        invoke((DomainInputView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(DomainInputView inputLayout) {
        inputLayout.setHintResource(cz.alrenex.bazos.R.string.filters_locality);
        inputLayout.setContentDescription(ColorUtils.getString(inputLayout, cz.alrenex.bazos.R.string.filters_choose_locality));
    }
}
