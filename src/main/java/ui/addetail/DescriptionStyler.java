/*
 * Styling callback passed to txtParagraphNormal for the description: it casts the argument to
 * TextView, gives it a 12 dp top margin and a 72 dp minimum width, each converted to pixels with
 * the view's own context, and returns Unit.
 */
package ui.addetail;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dimensions.DimensionUtils;

import views.ViewExtensions;

public final class DescriptionStyler extends Lambda implements Function1 {
	public static final DescriptionStyler INSTANCE = new DescriptionStyler();

	@Override
	public Object invoke(Object value) {
		TextView txtParagraphNormal = (TextView) value;

		ViewExtensions.setMarginTop(txtParagraphNormal, DimensionUtils.dpToPx(txtParagraphNormal.getContext(), 12));
		ViewExtensions.setMinWidth(txtParagraphNormal, DimensionUtils.dpToPx(txtParagraphNormal.getContext(), 72));
		return Unit.INSTANCE;

	}

	public DescriptionStyler() {
		super(1);
	}
}
