package addrating;

import com.google.android.material.textfield.TextInputLayout;

import app.ad.validation.HintBinder;

import cz.alrenex.bazos.R;

/**
 * Stateless singleton that sets the message field's hint from profile_addrating_rating.
 */
public final class RatingHintInitializer extends sd.k_2 implements rd.l_2 {
    public static final RatingHintInitializer INSTANCE;

    @Override
    public Object invoke(Object o) {
        TextInputLayout layout = (TextInputLayout) o;
        HintBinder.setHintFromResource(layout, "$this$defaultTextInputLayout", layout, R.string.profile_addrating_rating);
        return id.i_2.a;
    }

    public RatingHintInitializer() {
        super(1);
    }

    static {
        INSTANCE = new RatingHintInitializer();
    }
}
