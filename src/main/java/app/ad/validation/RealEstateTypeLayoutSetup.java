/*
 * Configures the real-estate type field: ids for both the layout and its inner edit text, a hint,
 * and GONE visibility so it starts hidden.
 */
package app.ad.validation;

import android.view.View;
import app.ads2.DomainInputView;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.IdRes;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RealEstateTypeLayoutSetup extends Lambda implements Function1 {
    public static final RealEstateTypeLayoutSetup instance = new RealEstateTypeLayoutSetup();

    @Override
    public final Object invoke(Object receiver) {
        DomainInputView layout = (DomainInputView) receiver;
        // Unlike the other non-editable fields, the outer layout also gets its own id.
        layout.setId(R.id.add_ad_non_editable_layout_real_estate_type);
        layout.setEditTextId(new IdRes(R.id.add_ad_edit_text_real_estate_type));
        layout.setHintResource(R.string.add_ad_real_estate_type_hint);
        layout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public RealEstateTypeLayoutSetup() {
        super(1);
    }
}
