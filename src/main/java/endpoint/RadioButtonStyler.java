/*
 * Configures one country radio button. It sets the id given at construction, makes the label from
 * the country's short domain passed through capitalize, and adds 12 dip of padding above and
 * below. EndpointDialogFragment.addRadioButton creates one instance per button.
 */
package endpoint;

import android.content.Context;
import android.widget.RadioButton;

import app.helpers.ViewExtensionsKt;

import cz.alrenex.bazos.model.domain.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewExtensions;
import org.jetbrains.anko.DimensionsKt;

public final class RadioButtonStyler extends Lambda implements Function1 {
    /**
     * Each button needs its own id, because RadioGroup tracks the checked button by view id.
     */
    public final int buttonId;
    public final Country country;

    public RadioButtonStyler(int i, Country country) {
        super(1);
        this.buttonId = i;
        this.country = country;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        RadioButton radioButton = (RadioButton) obj;
        Intrinsics.checkNotNullParameter(radioButton, "$this$radioButton");
        radioButton.setId(this.buttonId);
        // The label is derived from the Country value, so it follows whatever getShortDomain
        // returns for that country.
        radioButton.setText(ViewExtensionsKt.capitalize(this.country.getShortDomain()));
        Context context = radioButton.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        ViewExtensions.setPaddingBottom(radioButton, DimensionsKt.dip(context, 12));
        Context context2 = radioButton.getContext();
        Intrinsics.checkNotNullParameter(context2, "context");
        ViewExtensions.setPaddingTop(radioButton, DimensionsKt.dip(context2, 12));
        return Unit.INSTANCE;
    }
}
