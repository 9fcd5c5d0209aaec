/*
 * Builds the reply form in code with Anko: a nested scroll view that fills the screen and holds a
 * vertical linear layout with an email input, a body input and a send button. createView keeps
 * each of the three widgets in a field so EmailReplyFragment can read them. getEmailLayout and
 * getBodyLayout throw instead of returning null when read before createView has run.
 */
package emailreply;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ad.validation.ContextDimensions;
import app.ad.validation.LayoutParamsDimensions;
import app.ads2.ButtonsKt;
import app.ads2.InputViews;
import views.BaseView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.support.v4.$$Anko$Factories$SupportV4ViewGroup;
import org.jetbrains.anko.support.v4._NestedScrollView;

public final class EmailReplyLayout extends BaseView {
    /**
     * All three fields are set only in createView.
     */
    public TextInputLayout bodyLayout;
    public TextInputLayout emailLayout;
    public Button sendButton;


    public EmailReplyLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public View createView(AnkoContext<? extends Context> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ui");
        Function1<Context, _NestedScrollView> scrollViewFactory = $$Anko$Factories$SupportV4ViewGroup.INSTANCE.getNESTED_SCROLL_VIEW();
        Context scrollContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ankoContext), 0);
        _NestedScrollView nestedScrollView = scrollViewFactory.invoke(scrollContext);
        // -1 is MATCH_PARENT, so the scroll view takes the full width and height.
        nestedScrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Stretches the child to the viewport height even when the form is shorter than the
        // screen.
        nestedScrollView.setFillViewport(true);
        Function1<Context, _LinearLayout> linearLayoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        Context linearContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(nestedScrollView), 0);
        _LinearLayout linearLayout = linearLayoutFactory.invoke(linearContext);
        // The first configurer receives the inner edit text and the second the TextInputLayout, as
        // their casts show.
        TextInputLayout emailInput = InputViews.addInputLayout(linearLayout, EmailInputConfigurer.INSTANCE, EmailHintConfigurer.INSTANCE);
        LinearLayout.LayoutParams emailParams = new LinearLayout.LayoutParams(-1, -2);
        // Only the email field gets a top margin of 50 from ContextDimensions.dip; -2 is
        // WRAP_CONTENT for the height.
        emailParams.topMargin = ContextDimensions.dip(linearLayout, "context", 50);
        emailInput.setLayoutParams(emailParams);
        Intrinsics.checkNotNullParameter(emailInput, "<set-?>");
        this.emailLayout = emailInput;
        TextInputLayout bodyInput = InputViews.addInputLayout(linearLayout, BodyInputConfigurer.INSTANCE, BodyHintConfigurer.INSTANCE);
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(-1, -2);
        // The chained assignment gives the body field the same value of 50 as both its top and
        // bottom margin.
        bodyParams.bottomMargin = bodyParams.topMargin = LayoutParamsDimensions.dip(linearLayout, "context", 50, bodyParams, "receiver$0");
        bodyInput.setLayoutParams(bodyParams);
        Intrinsics.checkNotNullParameter(bodyInput, "<set-?>");
        this.bodyLayout = bodyInput;
        MaterialButton materialButton = ButtonsKt.btnPrimaryDefault(linearLayout, null, SendButtonConfigurer.INSTANCE, 1);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, -2);
        // Left and right margins get the same value of 72, which narrows the button within the
        // full-width row.
        buttonParams.rightMargin = buttonParams.leftMargin = LayoutParamsDimensions.dip(linearLayout, "context", 72, buttonParams, "receiver$0");
        // A bottom margin of 24 separates the button from the end of the scrolled content.
        buttonParams.bottomMargin = ContextDimensions.dip(linearLayout, "context", 24);
        materialButton.setLayoutParams(buttonParams);
        Intrinsics.checkNotNullParameter(materialButton, "<set-?>");
        this.sendButton = materialButton;
        AnkoInternals.INSTANCE.addView(nestedScrollView, linearLayout);
        // NestedScrollView extends FrameLayout, so its child takes FrameLayout params. The
        // wrap-content height lets the content grow past the viewport and scroll.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // The scroll view is added to the Anko context and is also the returned root.
        AnkoInternals.INSTANCE.addView(ankoContext, nestedScrollView);
        return nestedScrollView;
    }

    public final TextInputLayout getEmailLayout() {
        TextInputLayout textInputLayout = this.emailLayout;
        if (textInputLayout != null) {
            return textInputLayout;
        }
        // Thrown when createView has not filled the field yet.
        Intrinsics.throwUninitializedPropertyAccessException("editEmail");
        throw null;
    }

    public final TextInputLayout getBodyLayout() {
        TextInputLayout textInputLayout = this.bodyLayout;
        if (textInputLayout != null) {
            return textInputLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editBody");
        throw null;
    }
}
