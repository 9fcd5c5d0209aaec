/*
 * Builds a contact card as a ConstraintLayout holding an icon, a comment line, a user detail line
 * and a call button, and keeps each child in a public field for callers to fill. createView
 * creates and adds the children first, then clones the layout into a ConstraintSetBuilder, ties
 * each child to the parent or to the child above it, and applies the set. getComment and
 * getUserDetail return the same views as getTxtComment and getTxtUserDetail.
 */
package ui.addetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.DrawableRes;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;


import dimensions.DimensionUtils;


import app.ads2.ButtonsKt;
import app.ads2.EmptyTextViewInit11;
import app.ads2.TextStyles;
import app.ui.error.DimenUtil;

import views.BaseView;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;

public final class ContactCard extends BaseView {
	/**
	 * These four fields stay null until createView assigns them.
	 */
	public ImageView image;
	public TextView txtComment;
	public TextView txtUserDetail;
	public Button btnCall;

	public final ImageView getImage() {
		return image;
	}

	/**
	 * The review text, as the rating list and the style guide name it.
	 */
	public final TextView getComment() {
		return getTxtComment();
	}

	/**
	 * The author and date line, as the rating list and the style guide name it.
	 */
	public final TextView getUserDetail() {
		return getTxtUserDetail();
	}

	public final TextView getTxtComment() {
		return txtComment;
	}

	public final TextView getTxtUserDetail() {
		return txtUserDetail;
	}

	@Override
	public View createView(AnkoContext<? extends Context> ui) {
		Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
		_ConstraintLayout view = new _ConstraintLayout(context);

		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Converts 16 dp to pixels for the current density and uses it as padding on all four
		// sides.
		int padding = DimensionUtils.dpToPx(view.getContext(), 16);
		view.setPadding(padding, padding, padding, padding);


		ImageView icon = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(view), 0));

		// The constraint calls below address children by ID, so the icon needs a generated ID
		// before it is placed.
		icon.setId(View.generateViewId());
		AnkoInternals.addView(view, icon);
		image = icon;
		txtComment = TextStyles.addPrimarySmallText(view, EmptyTextViewInit11.INSTANCE);
		txtUserDetail = TextStyles.addSecondaryTextMediumWithDefaults(view, null, 1);
		btnCall = ButtonsKt.primaryButton(view, new DrawableRes(R.drawable.ic_phone), CallButtonStyler.INSTANCE);

		ConstraintSetBuilder constraints = new ConstraintSetBuilder();
		// Cloning copies the children's current layout params into the builder, so the constraints
		// below start from them.
		constraints.clone(view);

		constraints.constrainWidth(image.getId(), DimenUtil.dimenPx(view, "context", 34));
		constraints.constrainHeight(image.getId(), DimenUtil.dimenPx(view, "context", 34));
		ConstraintSetBuilder.Sides sides = constraints.topToTop;
		Context context2 = view.getContext();
		// Pins the icon's top to the parent top (ID 0) with a 4 dp margin, and its start to the
		// parent start.
		constraints.connect(image, constraints.new IdConnection(sides, 0, DimensionUtils.dpToPx(context2, 4)), constraints.new Connection(constraints.startToStart, 0));

		constraints.constrainWidth(txtComment.getId(), view.getMatchConstraint());
		// With match-constraint width, the comment stretches from 16 past the icon's end to the
		// parent end, its top on the parent top.
		constraints.connect(txtComment,
			constraints.new Connection(constraints.topToTop, 0),
			constraints.new ViewMarginConnection(constraints.new Sides(constraints.start, constraints.end), image, DimenUtil.dimenPx(view, "context", 16)),
			constraints.new Connection(constraints.endToEnd, 0));

		constraints.constrainWidth(txtUserDetail.getId(), view.getMatchConstraint());
		// The user details sit 8 below the comment, aligned with its start.
		constraints.connect(txtUserDetail,
			constraints.new ViewMarginConnection(constraints.new Sides(constraints.top, constraints.bottom),
				txtComment, DimenUtil.dimenPx(view, "context", 8)),
			constraints.new ViewConnection(constraints.startToStart, txtComment));
		// The button gets a fixed height from dimenPx of 24 and sits 16 below the user details,
		// sharing their start edge.
		constraints.constrainHeight(btnCall.getId(), DimenUtil.dimenPx(view, "context", 24));
		constraints.connect(btnCall,
			constraints.new ViewMarginConnection(constraints.new Sides(constraints.top, constraints.bottom),
				txtUserDetail, DimenUtil.dimenPx(view, "context", 16)),
			constraints.new ViewConnection(constraints.startToStart, txtUserDetail));

		// applyTo writes the constraints onto the children; the stored set is then cleared and a
		// layout pass requested so they take effect.
		constraints.applyTo(view);
		view.setConstraintSet(null);
		view.requestLayout();

		AnkoInternals.addView(ui, view);
		return view;
	}

	public ContactCard(Context context) {
		super(context);
	}
}
