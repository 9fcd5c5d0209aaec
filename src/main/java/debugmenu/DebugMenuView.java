/*
 * Builds the debug menu content with Anko: a vertical layout holding two tappable text rows,
 * labelled "Ass" and "UI Kit", each styled by a ParagraphTextStyler. The rows are kept in public
 * fields so DebugMenuDialogFragment can attach click listeners; both stay null until createView
 * runs.
 */
package debugmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;



import views.BaseView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;

import app.ads2.TextStyles;

public final class DebugMenuView extends BaseView {
    public TextView assButton;
    public TextView uiKitButton;

    public DebugMenuView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(AnkoContext ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        LinearLayout layout = (_LinearLayout) view;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the menu takes the full width and only
        // the height of its rows.
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        TextView textView = TextStyles.addPrimarySmallText(layout, new ParagraphTextStyler("Ass"));
        textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.assButton = textView;
        TextView textView2 = TextStyles.addPrimarySmallText(layout, new ParagraphTextStyler("UI Kit"));
        textView2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        Intrinsics.checkNotNullParameter(textView2, "<set-?>");
        this.uiKitButton = textView2;
        // Attaches the root to the Anko context before returning it; the returned object is that
        // same view, cast to LinearLayout.
        AnkoInternals.addView(ui, view);
        return (LinearLayout) view;
    }
}
