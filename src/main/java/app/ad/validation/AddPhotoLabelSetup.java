/*
 * Styles the label inside the add-photo frame. It sets the text from add_ad_add_photo and puts the
 * photo icon before the text with a 12 dp gap. One shared instance is reused.
 */
package app.ad.validation;

import android.content.Context;
import android.widget.TextView;

import app.resources.ColorUtils;

import cz.alrenex.bazos.R;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class AddPhotoLabelSetup extends Lambda implements Function1 {
    public static final AddPhotoLabelSetup instance = new AddPhotoLabelSetup();

    @Override
    public final Object invoke(Object receiver) {
        TextView view = (TextView) receiver;
        view.setText(ColorUtils.getString(view, R.string.add_ad_add_photo));
        Context context = view.getContext();
        view.setCompoundDrawablePadding(DimensionsKt.dip(context, 12));
        // 16 is Gravity.CENTER_VERTICAL, which keeps the text level with the icon.
        view.setGravity(16);
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_photo_add, 0, 0, 0);
        return Unit.INSTANCE;
    }

    public AddPhotoLabelSetup() {
        super(1);
    }
}
