/*
 * Styling callback for DetailLabel: it casts the argument to TextView and adds a 12 dp top margin,
 * converted to pixels with the view's context, matching the margin DescriptionStyler sets; returns
 * Unit.
 */
package ui.addetail;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dimensions.DimensionUtils;

import views.ViewExtensions;

public final class LabelStyler extends Lambda implements Function1 {

	public static final LabelStyler INSTANCE = new LabelStyler();

	public Object invoke(Object value) {
		TextView txtParagraphNormal = (TextView) value;

		ViewExtensions.setMarginTop(txtParagraphNormal, DimensionUtils.dpToPx(txtParagraphNormal.getContext(), 12));
		return Unit.INSTANCE;

	}

	public LabelStyler() {
		super(1);
	}
}
