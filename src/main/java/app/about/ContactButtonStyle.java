package app.about;

import android.widget.TextView;

import app.ad.validation.TextBinder;

import cz.alrenex.bazos.R;

import rd.l_2;

import sd.k_2;

/**
 * Holds no state, so one INSTANCE is shared. The argument must be a TextView or the cast throws.
 */
public final class ContactButtonStyle extends k_2 implements l_2 {
    public static final ContactButtonStyle INSTANCE = new ContactButtonStyle();

    @Override
    public Object invoke(Object value) {
        TextView receiver = (TextView) value;
        TextBinder.setTextFromResource(receiver, "$this$listButton", receiver, R.string.action_contacts);
        return id.i_2.a;
    }

    public ContactButtonStyle() {
        super(1);
    }
}
