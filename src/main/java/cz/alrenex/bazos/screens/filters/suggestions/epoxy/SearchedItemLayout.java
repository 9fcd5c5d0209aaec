/*
 * Builds in code a full-width row for a searched keyword: a ConstraintLayout with the keyword text
 * at the start and a delete image button at the end. Both views are created and added first. A
 * constraint set cloned from the layout then links them: the text runs from the parent's start to
 * the button's start, the button is pinned to the parent's end, and the two are aligned
 * vertically. The getters throw until createViewInternal has stored the views.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import ankoepoxy.AnkoLayout;


import cz.alrenex.bazos.R;

import app.ui.error.DimenUtil;
import dimensions.DimensionUtils;
import views.ViewExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import utils.ViewUtils;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import app.ads2.TextStyles;

public final class SearchedItemLayout extends AnkoLayout {

  /**
   * Both fields stay null until createViewInternal runs; read them through the getters, which
   * throw instead of returning null.
   */
  public ImageView btnDelete;
  public TextView txtKeyword;

  public SearchedItemLayout(ViewGroup parent) {
    super(parent);
    Intrinsics.checkNotNullParameter(parent, "parent");
  }

  @Override
  public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
    Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");

    Context ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
    _ConstraintLayout rootLayout = new _ConstraintLayout(ctx);
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row spans its parent's width and is as tall
    // as its content.
    rootLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    Drawable backgroundDrawable = ViewUtils.getAttrDrawable(rootLayout, R.attr.selectableItemBackground);
    rootLayout.setBackground(backgroundDrawable);
    Context rootContext = rootLayout.getContext();
    Intrinsics.checkExpressionValueIsNotNull(rootContext, "context");
    // Only start padding is set; at the end, the gap comes from the delete button's margin and
    // padding.
    ViewExtensions.setStartPadding(rootLayout, DimensionUtils.dip(rootContext, 16));

    // Stored now because the constraint code below reads it back through getTxtKeyword, which
    // throws while the field is unset.
    setTxtKeyword(TextStyles.addPrimaryBody(rootLayout, KeywordTextPadding.INSTANCE));

    $$Anko$Factories$Sdk27View widgets = $$Anko$Factories$Sdk27View.INSTANCE;
    Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
    Context imgContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(rootLayout), 0);
    View imgView = (View) imageViewFactory.invoke(imgContext);
    ImageView img = (ImageView) imgView;
    Context paddingContext = img.getContext();
    Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
    int paddingPx = DimensionUtils.dip(paddingContext, 10);
    // 10 scaled units of padding on each side make the button area larger than its drawable.
    img.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
    Drawable imgBackgroundDrawable = ViewUtils.getAttrDrawable(img, R.attr.selectableItemBackgroundBorderless);
    img.setBackground(imgBackgroundDrawable);
    img.setImageResource(R.drawable.ic_delete_search);
    AnkoInternals.addView(rootLayout, imgView);
    // Stored before the constraint code so that getBtnDelete returns it instead of throwing.
    setBtnDelete((ImageView) imgView);

    ConstraintSetBuilder constraintSet = new ConstraintSetBuilder();
    // Cloning comes after both children are added, so the set already has entries for their ids.
    constraintSet.clone(rootLayout);
    View keywordView = getTxtKeyword();
    constraintSet.getConstraint(keywordView.getId()).layout.horizontalBias = 0.0F;
    int matchConstraint = rootLayout.getMatchConstraint();
    // A match-constraint width makes the text fill the space between its start and end connections
    // instead of wrapping its content, so long keywords stop before the button.
    constraintSet.constrainWidth(keywordView.getId(), matchConstraint);

    // txtKeyword: two sides to the parent, its end to the start of the delete button
    ConstraintSetBuilder.Connection[] keywordConnections = new ConstraintSetBuilder.Connection[3];
    ConstraintSetBuilder.Sides startToStart = constraintSet.startToStart;
    keywordConnections[0] = constraintSet.new Connection(startToStart, 0);
    ConstraintSetBuilder.Sides verticalCenter = constraintSet.verticalCenter;
    keywordConnections[1] = constraintSet.new Connection(verticalCenter, 0);
    int endSide = constraintSet.endSide;
    int startSide = constraintSet.startSide;
    ConstraintSetBuilder.Sides endToStart = constraintSet.new Sides(endSide, startSide);
    View deleteView = getBtnDelete();
    Intrinsics.checkParameterIsNotNull(deleteView, "view");
    deleteView.getId();
    int deleteMargin = DimenUtil.dimenPx(rootLayout, "context", 10);
    keywordConnections[2] = constraintSet.new ViewConnection(endToStart, deleteView, deleteMargin);
    constraintSet.connect(keywordView, keywordConnections);

    // btnDelete: end to the parent with a margin, aligned with txtKeyword
    ImageView deleteButton = getBtnDelete();
    ConstraintSetBuilder.Connection[] deleteConnections = new ConstraintSetBuilder.Connection[2];
    ConstraintSetBuilder.Sides endToEnd = constraintSet.endToEnd;
    Intrinsics.checkParameterIsNotNull(endToEnd, "sides");
    Context marginContext = rootLayout.getContext();
    Intrinsics.checkExpressionValueIsNotNull(marginContext, "context");
    int endMargin = DimensionUtils.dip(marginContext, 6);
    // This end margin is scaled from 6 on the layout's context and is separate from the button's
    // own padding of 10.
    deleteConnections[0] = constraintSet.new MarginConnection(endToEnd, 0, endMargin);
    ConstraintSetBuilder.Sides alignVertical = constraintSet.alignVertical;
    View keywordTarget = getTxtKeyword();
    Intrinsics.checkParameterIsNotNull(alignVertical, "sides");
    Intrinsics.checkParameterIsNotNull(keywordTarget, "view");
    keywordTarget.getId();
    int keywordMargin = DimenUtil.dimenPx(rootLayout, "context", 1);
    // The text is centred vertically in the parent, and tying the button to the text keeps the two
    // lined up with each other.
    deleteConnections[1] = constraintSet.new ViewConnection(alignVertical, keywordTarget, keywordMargin);
    constraintSet.connect(deleteButton, deleteConnections);
    // The constraints are applied to the children, the layout's stored set is cleared and a
    // relayout is requested so that the new constraints take effect.
    constraintSet.applyToInternal(rootLayout, true);
    rootLayout.setConstraintSet(null);
    rootLayout.requestLayout();

    AnkoInternals.addView(ankoContext, rootLayout);

    return rootLayout;
  }

  /**
   * Throws UninitializedPropertyAccessException naming btnDelete when read before
   * createViewInternal sets it; it never returns null.
   */
  public final ImageView getBtnDelete() {
    ImageView btnDelete = this.btnDelete;
    if(btnDelete == null) {
      Intrinsics.throwUninitializedPropertyAccessException("btnDelete");
      throw null;
    } else {
      return btnDelete;
    }
  }

  /**
   * Same rule for txtKeyword: a read before the field is set throws rather than returning null.
   */
  public final TextView getTxtKeyword() {
    TextView txtKeyword = this.txtKeyword;
    if(txtKeyword == null) {
      Intrinsics.throwUninitializedPropertyAccessException("txtKeyword");
      throw null;
    } else {
      return txtKeyword;
    }
  }

  /**
   * The Kotlin null check rejects null, so once the field is set it stays non-null.
   */
  public final void setBtnDelete(ImageView btnDelete) {
    Intrinsics.checkNotNullParameter(btnDelete, "<set-?>");

    this.btnDelete = btnDelete;
  }

  public final void setTxtKeyword(TextView txtKeyword) {
    Intrinsics.checkNotNullParameter(txtKeyword, "<set-?>");

    this.txtKeyword = txtKeyword;
  }
}
