/*
 * Styling callback for the detail row title: it casts the argument to TextView, sets the typeface
 * ViewExtensionsKt.getBoldTypeface returns for that view, then returns Unit as Function1 requires.
 */
package ui.addetail;

import android.widget.TextView;

import app.helpers.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TypefaceApplier extends Lambda implements Function1 {
	public static final TypefaceApplier INSTANCE = new TypefaceApplier();

	@Override
	public Object invoke(Object value) {
		TextView txtParagraphNormal = (TextView) value;
		txtParagraphNormal.setTypeface(ViewExtensionsKt.getBoldTypeface(txtParagraphNormal));
		return Unit.INSTANCE;
	}

	public TypefaceApplier() {
		super(1);
	}
}
