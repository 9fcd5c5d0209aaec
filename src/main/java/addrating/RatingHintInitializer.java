/*
 * Stateless hint setter for the message input layout, reached through its single INSTANCE.
 * HintBinder applies the add-rating hint string to the TextInputLayout it receives.
 */
package addrating;

import com.google.android.material.textfield.TextInputLayout;

import app.ad.validation.HintBinder;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingHintInitializer extends Lambda implements Function1 {
    public static final RatingHintInitializer INSTANCE;

    @Override
    public Object invoke(Object o) {
        TextInputLayout layout = (TextInputLayout) o;
        HintBinder.setHintFromResource(layout, "$this$defaultTextInputLayout", layout, R.string.profile_addrating_rating);
        return Unit.INSTANCE;
    }

    public RatingHintInitializer() {
        super(1);
    }

    static {
        // Created once in the static initializer, so every use shares this object.
        INSTANCE = new RatingHintInitializer();
    }
}
