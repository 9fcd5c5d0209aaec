/*
 * Singleton callback for the price field of the add-agent form. It gives the inner edit text a
 * fixed id, sets the hint resource filters_price_from_to, and returns Unit.
 */
package app.screens.addagent;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.IdRes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ads2.DomainInputView;

public final class PriceFieldSetup extends Lambda implements Function1 {
    public static final PriceFieldSetup INSTANCE = new PriceFieldSetup();

    public PriceFieldSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$nonEditableUiKitInputLayout) {
        DomainInputView $this$apply = (DomainInputView) $this$nonEditableUiKitInputLayout;
        // A null argument fails here before any setter runs, and a non-DomainInputView fails at
        // the cast above.
        Intrinsics.checkNotNullParameter($this$apply, "$this$nonEditableUiKitInputLayout");
        $this$apply.setEditTextId(new IdRes(R.id.add_agent_edit_text_price));
        $this$apply.setHintResource(R.string.filters_price_from_to);

        return Unit.INSTANCE;
    }
}
