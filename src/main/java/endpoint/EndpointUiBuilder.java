package endpoint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import app.ads2.TextStyles;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Country;

import ef.a_2$b;
import ef.c_2$c;
import ef.c_2$d;
import ef.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewExtensions;

/**
 * Builds the dialog body: a scroll view holding a layout with the description and one radio button
 * per country.
 */
public final class EndpointUiBuilder extends Lambda implements Function1 {
    public final EndpointDialogFragment fragment;

    public EndpointUiBuilder(EndpointDialogFragment endpointDialogFragment) {
        super(1);
        this.fragment = endpointDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ef.e_2 ankoContext = (ef.e_2) obj;
        Intrinsics.checkNotNullParameter(ankoContext, "$this$UI");
        EndpointDialogFragment endpointDialogFragment = this.fragment;
        Function1<Context, m_2> scrollViewFactory = ef.c_2.d_5;
        View scrollViewView = (View) ((c_2$d) scrollViewFactory).invoke(jf.a_2.f(jf.a_2.c(ankoContext), 0));
        ScrollView scrollView = (m_2) scrollViewView;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. This gives full width, with height wrapping
        // the content.
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Function1<Context, ef.k_2> layoutFactory = ef.a_2.a_5;
        View layoutView = (View) ((a_2$b) layoutFactory).invoke(jf.a_2.f(jf.a_2.c(scrollView), 0));
        ef.k_2 layout = (ef.k_2) layoutView;
        TextStyles.txtDescriptionNormal(layout, new DescriptionTextStyler(endpointDialogFragment));
        Function1<Context, ef.l_2> radioGroupFactory = ef.c_2.c_4;
        View radioGroupView = (View) ((c_2$c) radioGroupFactory).invoke(jf.a_2.f(jf.a_2.c(layout), 0));
        ef.l_2 radioGroup = (ef.l_2) radioGroupView;
        radioGroup.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
        Context context = radioGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        ViewExtensions.setPaddingTop(radioGroup, oe.a_2.c(context, 16));
        // CZ starts checked. Buttons appear in the order CZ, SK, AT, PL, and each gets its own
        // resource id.
        EndpointDialogFragment.addRadioButton(endpointDialogFragment, radioGroup, R.id.radio_endpoint_cz, Country.CZ).setChecked(true);
        EndpointDialogFragment.addRadioButton(endpointDialogFragment, radioGroup, R.id.radio_endpoint_sk, Country.SK);
        EndpointDialogFragment.addRadioButton(endpointDialogFragment, radioGroup, R.id.radio_endpoint_at, Country.AT);
        EndpointDialogFragment.addRadioButton(endpointDialogFragment, radioGroup, R.id.radio_endpoint_pl, Country.PL);
        // Each child is attached to its parent only after it is configured. Attachment goes
        // innermost first, and the scroll view is attached to the context last.
        jf.a_2.b(layout, radioGroupView);
        // countryGroup stays null until this builder has run.
        endpointDialogFragment.countryGroup = (RadioGroup) radioGroupView;
        jf.a_2.b(scrollView, layoutView);
        ((LinearLayout) layoutView).setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        jf.a_2.b(ankoContext, scrollViewView);
        return Unit.INSTANCE;
    }
}
