/*
 * Sets up a DomainInputView as a picker with a resource hint, a literal placeholder value and a
 * subscribed click stream, and sets no label.
 */
package app.showcase;

import app.ads2.DomainInputView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PickerNonEditableInput extends Lambda<Unit> implements Function1<DomainInputView, Unit> {
    public static final PickerNonEditableInput INSTANCE = new PickerNonEditableInput();

    public PickerNonEditableInput() {
        super(1);
    }

    @Override
    public final Unit invoke(DomainInputView pickerNonEditableUiKitInputLayout) {
        Intrinsics.checkNotNullParameter(pickerNonEditableUiKitInputLayout, "$this$pickerNonEditableUiKitInputLayout");
        pickerNonEditableUiKitInputLayout.setHintResource(R.string.filters_search_hint);
        // The value is a literal rather than a resource, so it does not change with the device
        // locale.
        pickerNonEditableUiKitInputLayout.setText("Neni vybrana");
        // Subscribed without callbacks; the subscription is not kept.
        pickerNonEditableUiKitInputLayout.getRxClicks().subscribe();
        return Unit.INSTANCE;
    }
}
