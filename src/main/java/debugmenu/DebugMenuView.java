package debugmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ef.e_2;
import ef.k_2;


import views.BaseView;

import widgets.TextStyles;
import kotlin.jvm.internal.Intrinsics;

/**
 * Vertical list of the debug menu entries. The dialog wires assButton and uiKitButton, which stay
 * null until createView runs.
 */
public final class DebugMenuView extends BaseView {
    public TextView assButton;
    public TextView uiKitButton;

    public DebugMenuView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(e_2 ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View view = ef.a_2.a_5.invoke(jf.a_2.f(jf.a_2.c(ui), 0));
        LinearLayout layout = (k_2) view;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row is full width and as tall as
        // its text.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        TextView textView = TextStyles.txtParagraphSmall(layout, new ParagraphTextStyler("Ass"));
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.assButton = textView;
        TextView textView2 = TextStyles.txtParagraphSmall(layout, new ParagraphTextStyler("UI Kit"));
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        Intrinsics.checkNotNullParameter(textView2, "<set-?>");
        this.uiKitButton = textView2;
        jf.a_2.b(ui, view);
        return (LinearLayout) view;
    }
}
