/*
 * Configures the section field: its inner edit text gets a fixed id, and its hint and label come
 * from string resources.
 */
package app.ad.validation;

import app.ads2.DomainInputView;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.IdRes;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionLayoutSetup extends Lambda implements Function1 {
    public static final SectionLayoutSetup instance = new SectionLayoutSetup();

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a DomainInputView; any other type fails the cast.
        DomainInputView layout = (DomainInputView) receiver;
        layout.setEditTextId(new IdRes(R.id.add_ad_edit_text_section));
        layout.setHintResource(R.string.add_ad_section_field_hint);
        layout.setLabelResource(R.string.add_ad_section_field_label);
        return Unit.INSTANCE;
    }

    public SectionLayoutSetup() {
        super(1);
    }
}
