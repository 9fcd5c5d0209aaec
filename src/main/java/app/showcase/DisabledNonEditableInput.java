/*
 * Configures a DomainInputView with resource-based label and hint text, then disables it.
 */
package app.showcase;

import app.ads2.DomainInputView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DisabledNonEditableInput extends Lambda<Unit> implements Function1<DomainInputView, Unit> {
    public static final DisabledNonEditableInput INSTANCE = new DisabledNonEditableInput();

    public DisabledNonEditableInput() {
        super(1);
    }

    @Override
    public final Unit invoke(DomainInputView nonEditableUiKitInputLayout) {
        Intrinsics.checkNotNullParameter(nonEditableUiKitInputLayout, "$this$nonEditableUiKitInputLayout");
        // Label and hint are passed as resource ids, so the strings are resolved by the view
        // rather than here.
        nonEditableUiKitInputLayout.setLabelResource(R.string.filters_not_selected);
        nonEditableUiKitInputLayout.setHintResource(R.string.filters_search_hint);
        // Disabled after the texts are set; unlike the other DomainInputView setups, no click
        // subscription is made here.
        nonEditableUiKitInputLayout.setEnabled(false);
        return Unit.INSTANCE;
    }
}
