package debugmenu;

import android.content.Context;
import android.widget.TextView;

import rd.l_2;

import sd.i_2;
import sd.k_2;

import utils.ColorUtils;

/**
 * Styles a small paragraph TextView as a tappable menu row showing the given text, with equal
 * padding on all four sides.
 */
public final class ParagraphTextStyler extends k_2 implements l_2 {
    public final String text;

    public ParagraphTextStyler(String str) {
        super(1);
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        i_2.e(textView, "$this$txtParagraphSmall");
        // The selectable background gives touch feedback, since the row acts as a button.
        textView.setBackground(ColorUtils.attrDrawable(textView, cz.alrenex.bazos.R.attr.selectableItemBackground));
        Context context = textView.getContext();
        i_2.b(context, "context");
        int padding = oe.a_2.c(context, 16);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(this.text);
        return id.i_2.a;
    }
}
