/*
 * Labels a TextView with the localized "choose from gallery" string, resolved from app resources
 * at call time.
 */
package app.showcase;

import android.widget.TextView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseFromGalleryLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    public static final ChooseFromGalleryLabel INSTANCE = new ChooseFromGalleryLabel();

    public ChooseFromGalleryLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView listOptions) {
        Intrinsics.checkNotNullParameter(listOptions, "$this$listOptions");
        // Reading the string through the view's own Context, rather than using a fixed literal,
        // makes the text follow that context's locale and configuration.
        listOptions.setText(listOptions.getContext().getString(R.string.add_photo_choose_from_gallery));
        return Unit.INSTANCE;
    }
}
