package app.about;

import android.widget.TextView;

import app.ad.validation.TextBinder;

import cz.alrenex.bazos.R;

import rd.l_2;

import sd.k_2;

/**
 * Holds no state, so one INSTANCE is shared. The argument must be a TextView or the cast throws.
 */
public final class AboutSectionTextStyle extends k_2 implements l_2 {
    public static final AboutSectionTextStyle INSTANCE = new AboutSectionTextStyle();

    @Override
    public Object invoke(Object value) {
        TextView receiver = (TextView) value;
        TextBinder.setTextFromResource(receiver, "$this$txtDescriptionSmall", receiver, R.string.section_about);
        return id.i_2.a;
    }

    public AboutSectionTextStyle() {
        super(1);
    }
}
