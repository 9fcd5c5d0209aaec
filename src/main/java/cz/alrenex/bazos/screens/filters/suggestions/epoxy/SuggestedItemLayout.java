/*
 * Builds in code a row for a suggested keyword: a horizontal LinearLayout with the keyword text,
 * which takes the leftover width, followed by an image button. Both views are created and added
 * before their fields are set, and the getters throw until createViewInternal has run.
 * SuggestedItemModel binds the text and click handling onto these views.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import ankoepoxy.AnkoLayout;

import cz.alrenex.bazos.R;

import dimensions.DimensionUtils;
import views.ViewExtensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import typography.TextViewInits;

import utils.ViewUtils;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import app.ads2.TextStyles;

public final class SuggestedItemLayout extends AnkoLayout {

  /**
   * Both fields remain null until the end of createViewInternal; read them through the getters.
   */
  public ImageView imgArrow;
  public TextView txtKeyword;

  public SuggestedItemLayout(ViewGroup parent) {
    super(parent);
    Intrinsics.checkNotNullParameter(parent, "parent");
  }

  @Override
  public View createViewInternal(AnkoContext<? extends ViewGroup> ankoContext) {
    Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");

    $$Anko$Factories$Sdk27ViewGroup factories = $$Anko$Factories$Sdk27ViewGroup.INSTANCE;
    Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT();
    Context ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0);
    View layoutView = (View) linearLayoutFactory.invoke(ctx);
    _LinearLayout layout = (_LinearLayout) layoutView;
    layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
    Drawable backgroundDrawable = ViewUtils.getAttrDrawable(layout, R.attr.selectableItemBackground);
    layout.setBackground(backgroundDrawable);
    Context minimumHeightContext = layout.getContext();
    Intrinsics.checkExpressionValueIsNotNull(minimumHeightContext, "context");
    int minimumHeightInt = DimensionUtils.dip(minimumHeightContext, 48);
    // A minimum height of 48 scaled units keeps the row at least that tall even when its content
    // is shorter.
    layout.setMinimumHeight(minimumHeightInt);
    Context paddingContext = layout.getContext();
    Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
    int paddingHorizontalInt = DimensionUtils.dip(paddingContext, 16);
    ViewExtensions.setHorizontalPadding(layout, paddingHorizontalInt);
    // 16 is Gravity.CENTER_VERTICAL, so the text and the image line up on the row's vertical
    // centre whatever their heights.
    layout.setGravity(16);

    // Unlike SearchedItemLayout, which passes KeywordTextPadding, this row passes
    // TextViewInits.EMPTY.
    TextView textView = TextStyles.addPrimaryBody(layout, TextViewInits.EMPTY);
    TextView txtKeyword = textView;

    // Width 0 with weight 1 gives the text all the width left over after the image, which pushes
    // the image to the row's end.
    LinearLayout.LayoutParams lpStar = new LinearLayout.LayoutParams(0, -2);
    lpStar.weight = 1.0F;
    txtKeyword.setLayoutParams(lpStar);

    $$Anko$Factories$Sdk27View widgets = $$Anko$Factories$Sdk27View.INSTANCE;
    Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
    Context imgContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0);
    View starView = (View) imageViewFactory.invoke(imgContext);
    ImageView starImg = (ImageView) starView;
    ImageView img = starImg;
    Drawable imgBackgroundDrawable = ViewUtils.getAttrDrawable(img, R.attr.selectableItemBackgroundBorderless);
    img.setBackground(imgBackgroundDrawable);
    Context imgPaddingContext = img.getContext();
    Intrinsics.checkExpressionValueIsNotNull(imgPaddingContext, "context");
    int paddingPx = DimensionUtils.dip(imgPaddingContext, 10);
    img.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
    img.setImageResource(R.drawable.ic_suggested_fill);
    AnkoInternals.addView(layout, starView);
    ImageView imgArrow = starImg;

    // The whole row is attached to the Anko context and the fields are assigned only after that,
    // so nothing before this point may call the getters.
    AnkoInternals.addView(ankoContext, layoutView);

    setImgArrow(imgArrow);
    setTxtKeyword(txtKeyword);

    return (LinearLayout) layout;
  }

  /**
   * Throws, naming imgArrow, if read before createViewInternal has stored it.
   */
  public final ImageView getImgArrow() {
    ImageView imgArrow = this.imgArrow;
    if(imgArrow == null) {
      Intrinsics.throwUninitializedPropertyAccessException("imgArrow");
      throw null;
    } else {
      return imgArrow;
    }
  }

  public final TextView getTxtKeyword() {
    TextView txtKeyword = this.txtKeyword;
    if(txtKeyword == null) {
      Intrinsics.throwUninitializedPropertyAccessException("txtKeyword");
      throw null;
    } else {
      return txtKeyword;
    }
  }

  public final void setImgArrow(ImageView imgArrow) {
    Intrinsics.checkNotNullParameter(imgArrow, "<set-?>");

    this.imgArrow = imgArrow;
  }

  /**
   * The Kotlin check rejects null, which keeps the getter's non-null guarantee.
   */
  public final void setTxtKeyword(TextView txtKeyword) {
    Intrinsics.checkNotNullParameter(txtKeyword, "<set-?>");

    this.txtKeyword = txtKeyword;
  }
}
