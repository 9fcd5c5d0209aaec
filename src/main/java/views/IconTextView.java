package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ef.b_2;
import ef.b_2$c;
import ef.k_2;

import jf.AnkoInternals;

import oe.a_2;



import app.ads2.TextStyles;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An icon child followed by a small paragraph text view. The icon uses LinearLayout params.
 */
public final class IconTextView extends k_2 {
    public final int imgResId;
    /**
     * Read only in the constructor, as the icon's right margin. Changing it later does not move
     * the text.
     */
    public int imagePadding;
    public final TextView textView;

    public final int getImagePadding() {
        return this.imagePadding;
    }

    public final int getImgResId() {
        return this.imgResId;
    }

    public final void setImagePadding(int imagePadding) {
        this.imagePadding = imagePadding;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    public final void setText(String text) {
        this.textView.setText(text);
    }

    /**
     * Null or empty text makes the whole view GONE, so it takes no space. Any other text shows it.
     * The text is set in both cases.
     */
    public final void setTextOrHide(String text) {
        int visibility;
        CharSequence charSequence = text;
        boolean z = true;
        if (charSequence == null || charSequence.length() == 0) {
            z = false;
        }
        if (z) {
            visibility = View.VISIBLE;
        } else {
            visibility = GONE;
        }
        setVisibility(visibility);
        setText(text);
    }

    /**
     * Returns null no matter what setText stored. The shown text lives in textView.
     */
    public final String getText() {
        return null;
    }

    public IconTextView(Context ctx, int imgResId, Integer size) {
        super(ctx);
        this.imgResId = imgResId;
        this.imagePadding = a_2.c(ctx, 10);
        b_2 viewFactories = b_2.i;
        Function1<Context, ImageView> imageViewFactory = b_2.e_4;
        Context wrappedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0);
        View view = (View) ((b_2$c) imageViewFactory).invoke(wrappedContext);
        ((ImageView) view).setImageResource(imgResId);
        AnkoInternals.addView(this, view);
        // A null size makes the icon wrap its content (-2) in both directions. Otherwise the icon
        // is a size by size square.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(size != null ? size.intValue() : -2, size != null ? size.intValue() : -2);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        lParams.topMargin = a_2.c(context, 1);
        // imagePadding was set earlier in this constructor, so the margin uses the default from
        // a_2.c(ctx, 10).
        lParams.rightMargin = getImagePadding();
        view.setLayoutParams(lParams);
        // Created after the icon is added, with font padding turned off by TextParagraphInit.
        this.textView = TextStyles.txtParagraphSmall(this, TextParagraphInit.INSTANCE);
    }
}
