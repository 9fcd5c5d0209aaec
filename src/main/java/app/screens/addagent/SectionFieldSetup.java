/*
 * Singleton callback for the section field of the add-agent form. It sets the inner edit text id,
 * the hint and the label from resources, then returns Unit.
 */
package app.screens.addagent;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.IdRes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ads2.DomainInputView;

public final class SectionFieldSetup extends Lambda implements Function1 {
    public static final SectionFieldSetup INSTANCE = new SectionFieldSetup();

    public SectionFieldSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$nonEditableUiKitInputLayout) {
        DomainInputView $this$apply = (DomainInputView) $this$nonEditableUiKitInputLayout;
        Intrinsics.checkNotNullParameter($this$apply, "$this$nonEditableUiKitInputLayout");
        // The argument must already be a DomainInputView; otherwise the cast above throws
        // ClassCastException before any setter runs.
        $this$apply.setEditTextId(new IdRes(R.id.add_agent_edit_text_section));
        $this$apply.setHintResource(R.string.agent_section_field_hint);
        $this$apply.setLabelResource(R.string.agent_section_field_label);

        return Unit.INSTANCE;
    }
}
