/*
 * Singleton callback for the real estate type field of the add-agent form. It gives both the
 * DomainInputView and its inner edit text fixed ids, hides the field, sets a hint and puts the
 * ic_dropdown_orange drawable on its right, then returns Unit.
 */
package app.screens.addagent;

import android.view.View;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.IdRes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ads2.DomainInputView;

public final class RealEstateTypeFieldSetup extends Lambda implements Function1 {
    public static final RealEstateTypeFieldSetup INSTANCE = new RealEstateTypeFieldSetup();

    public RealEstateTypeFieldSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$nonEditableUiKitInputLayout) {
        DomainInputView $this$apply = (DomainInputView) $this$nonEditableUiKitInputLayout;
        Intrinsics.checkNotNullParameter($this$apply, "$this$nonEditableUiKitInputLayout");
        // Unlike the other setups, this one also sets an id on the outer layout, so the whole
        // field, not just its edit text, has an id of its own.
        $this$apply.setId(R.id.add_agent_non_editable_layout_real_estate_type);
        $this$apply.setEditTextId(new IdRes(R.id.add_agent_edit_text_real_estate_type));
        // The field starts hidden and takes no layout space until its visibility
        // changes.
        $this$apply.setVisibility(View.GONE);
        $this$apply.setHintResource(R.string.add_agent_real_estate_hint);
        $this$apply.setRightDrawableResource(R.drawable.ic_dropdown_orange);

        return Unit.INSTANCE;
    }
}
