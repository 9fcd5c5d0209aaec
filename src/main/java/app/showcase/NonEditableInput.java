/*
 * Configures a DomainInputView in its empty, enabled state, with resource-based label and hint and
 * no value, and subscribes to its click stream.
 */
package app.showcase;

import app.ads2.DomainInputView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NonEditableInput extends Lambda<Unit> implements Function1<DomainInputView, Unit> {
    public static final NonEditableInput INSTANCE = new NonEditableInput();

    public NonEditableInput() {
        super(1);
    }

    @Override
    public final Unit invoke(DomainInputView nonEditableUiKitInputLayout) {
        Intrinsics.checkNotNullParameter(nonEditableUiKitInputLayout, "$this$nonEditableUiKitInputLayout");
        nonEditableUiKitInputLayout.setLabelResource(R.string.filters_not_selected);
        nonEditableUiKitInputLayout.setHintResource(R.string.filters_search_hint);
        // Subscribes without callbacks, so taps reach the stream but do nothing further; the
        // returned subscription is not stored or disposed here.
        nonEditableUiKitInputLayout.getRxClicks().subscribe();
        return Unit.INSTANCE;
    }
}
