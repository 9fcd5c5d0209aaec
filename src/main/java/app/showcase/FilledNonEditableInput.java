/*
 * Shows a DomainInputView in its filled state, with resource-based label and hint plus the literal
 * value "Filled", and subscribes to its click stream.
 */
package app.showcase;

import app.ads2.DomainInputView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FilledNonEditableInput extends Lambda<Unit> implements Function1<DomainInputView, Unit> {
    public static final FilledNonEditableInput INSTANCE = new FilledNonEditableInput();

    public FilledNonEditableInput() {
        super(1);
    }

    @Override
    public final Unit invoke(DomainInputView nonEditableUiKitInputLayout) {
        Intrinsics.checkNotNullParameter(nonEditableUiKitInputLayout, "$this$nonEditableUiKitInputLayout");
        nonEditableUiKitInputLayout.setLabelResource(R.string.filters_not_selected);
        nonEditableUiKitInputLayout.setHintResource(R.string.filters_search_hint);
        // Setting a value on top of label and hint is what makes this the filled state.
        nonEditableUiKitInputLayout.setText("Filled");
        // Subscribes with no callbacks, so clicks pass through the stream without triggering any
        // action here; the returned subscription is not kept.
        nonEditableUiKitInputLayout.getRxClicks().subscribe();
        return Unit.INSTANCE;
    }
}
