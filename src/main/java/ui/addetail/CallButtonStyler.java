/*
 * Styling callback that ContactCard passes to primaryButton: it casts the argument to
 * MaterialButton, sets the phone call label, hides the button with GONE so it takes no space, and
 * returns Unit.
 */
package ui.addetail;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallButtonStyler extends Lambda implements Function1 {
	public static final CallButtonStyler INSTANCE = new CallButtonStyler();

	@Override
	public Object invoke(Object value) {
		MaterialButton btnPrimarySmall = (MaterialButton) value;
		btnPrimarySmall.setText(R.string.dialog_ad_detail_phone_call);
		btnPrimarySmall.setVisibility(View.GONE);
		return Unit.INSTANCE;
	}

	public CallButtonStyler() {
		super(1);
	}
}
