/*
 * Wraps one normal paragraph TextView styled by DescriptionStyler; createView creates it, stores
 * it in the text field and returns it as the root, so text is null before that call.
 */
package ui.addetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.jetbrains.anko.AnkoContext;

import app.ads2.TextStyles;

import views.BaseView;

public final class DescriptionText extends BaseView {

	public TextView text;

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		TextView view = TextStyles.txtParagraphNormal(ui, DescriptionStyler.INSTANCE);
		text = view;
		return view;
	}

	public DescriptionText(ViewGroup parentView) {
		super(parentView);
	}
}
