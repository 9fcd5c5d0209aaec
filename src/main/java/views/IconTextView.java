/*
 * Horizontal row of an icon and a small text. The constructor first adds an ImageView for
 * imgResId, sized from the optional size or wrap content, with a one-dip top margin and a right
 * margin of imagePadding. It then adds a text view through TextStyles.addPrimarySmallText, styled
 * by TextParagraphInit. Text is set later through setText, or through setTextOrHide, which also
 * hides the whole row when there is nothing to show.
 */
package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;






import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import app.ads2.TextStyles;

public final class IconTextView extends _LinearLayout {
    public final int imgResId;
    /**
     * Pixel value converted from dip for the current display; the default is 10 dip.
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
     * Null and empty text both set GONE, so the row takes no space in its parent; any other text
     * sets VISIBLE. The text is set in both cases.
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

    public final String getText() {
        return null;
    }

    public IconTextView(Context ctx, int imgResId, Integer size) {
        super(ctx);
        this.imgResId = imgResId;
        this.imagePadding = DimensionsKt.dip(ctx, 10);
        $$Anko$Factories$Sdk27View viewFactories = $$Anko$Factories$Sdk27View.INSTANCE;
        Function1<Context, ImageView> imageViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW();
        Context wrappedContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0);
        View view = (View) ((Function1) imageViewFactory).invoke(wrappedContext);
        ((ImageView) view).setImageResource(imgResId);
        AnkoInternals.addView(this, view);
        // A null size gives -2, wrap content, in both directions; a size of 48 makes the icon 48
        // by 48 pixels.
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(size != null ? size.intValue() : -2, size != null ? size.intValue() : -2);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        lParams.topMargin = DimensionsKt.dip(context, 1);
        // imagePadding was set earlier in this constructor, so the margin uses the default from
        // DimensionsKt.dip(ctx, 10).
        lParams.rightMargin = getImagePadding();
        view.setLayoutParams(lParams);
        // The text view is added after the icon, so in this horizontal row it sits to the icon's
        // right.
        this.textView = TextStyles.addPrimarySmallText(this, TextParagraphInit.INSTANCE);
    }
}
