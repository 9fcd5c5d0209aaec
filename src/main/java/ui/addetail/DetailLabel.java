/*
 * Same shape as DescriptionText but styled by LabelStyler, which adds only a 12 dp top margin;
 * createView stores the view in label and returns it, so label is null until then.
 */
package ui.addetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.jetbrains.anko.AnkoContext;

import app.ads2.TextStyles;

import views.BaseView;

public final class DetailLabel extends BaseView {

	public TextView label;

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		TextView view = TextStyles.txtParagraphNormal(ui, LabelStyler.INSTANCE);

		label = view;
		return (View) label;

	}

	public DetailLabel(ViewGroup parentView) {
		super(parentView);
	}
}
