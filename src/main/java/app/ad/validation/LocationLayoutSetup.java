/*
 * Configures the location field with a fixed inner edit-text id and a hint. Unlike section and
 * category, it sets no label resource.
 */
package app.ad.validation;

import app.ads2.DomainInputView;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.IdRes;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationLayoutSetup extends Lambda implements Function1 {
    public static final LocationLayoutSetup instance = new LocationLayoutSetup();

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a DomainInputView; any other type fails the cast.
        DomainInputView layout = (DomainInputView) receiver;
        layout.setEditTextId(new IdRes(R.id.add_ad_edit_text_location));
        layout.setHintResource(R.string.add_ad_locality);
        return Unit.INSTANCE;
    }

    public LocationLayoutSetup() {
        super(1);
    }
}
