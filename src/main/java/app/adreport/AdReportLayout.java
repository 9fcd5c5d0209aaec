/*
 * Builds the report form in code: a NestedScrollView wrapping a vertical LinearLayout that holds a
 * multi-line note input and a primary send button below it. The NoteInputSetup, LayoutHintSetup
 * and SendButtonSetup singletons configure the input and the button. Both are kept in the public
 * editNote and btnSend fields, which the fragment reads after createView has run.
 */
package app.adreport;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import views.BaseView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;





import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;

import app.ads2.ButtonsKt;
import app.ads2.InputViews;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

public final class AdReportLayout extends BaseView {
    public TextInputLayout editNote;
    public Button btnSend;

    public AdReportLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        Function1<Context, _NestedScrollView> scrollViewFactory = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
        _NestedScrollView scrollView = scrollViewFactory.invoke(context);
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // fillViewport stretches the child to the scroll view's height when the content is shorter
        // than the visible area.
        scrollView.setFillViewport(true);

        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context linearContext = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), 0);
        _LinearLayout linearLayout = linearLayoutFactory.invoke(linearContext);

        // The helper creates the input inside the linear layout and applies the edit-text setup
        // and the hint setup to it.
        TextInputLayout noteLayout = InputViews.defaultTextInputLayout(linearLayout, NoteInputSetup.INSTANCE, LayoutHintSetup.INSTANCE);
        LinearLayout.LayoutParams noteParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        noteParams.topMargin = ContextDimensions.dip(linearLayout, "context", 62);
        noteLayout.setLayoutParams(noteParams);
        editNote = noteLayout;

        MaterialButton button = ButtonsKt.btnPrimaryDefault(linearLayout, null, SendButtonSetup.INSTANCE, 1);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One chained assignment gives the left and right margins the same value, so the button is
        // inset equally from both sides.
        buttonParams.rightMargin = buttonParams.leftMargin = LayoutParamsDimensions.dip(linearLayout, "context", 72, buttonParams, "receiver$0");
        buttonParams.bottomMargin = ContextDimensions.dip(linearLayout, "context", 24);
        buttonParams.topMargin = ContextDimensions.dip(linearLayout, "context", 44);
        button.setLayoutParams(buttonParams);
        btnSend = button;

        // The LinearLayout gets FrameLayout params because NestedScrollView is a FrameLayout. Its
        // WRAP_CONTENT height lets the form grow taller than the screen and scroll.
        AnkoInternals.addView(scrollView, linearLayout);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AnkoInternals.addView(ui, scrollView);
        return scrollView;
    }
}
