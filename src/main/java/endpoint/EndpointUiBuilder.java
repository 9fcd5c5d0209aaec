/*
 * Builds the endpoint dialog's content with Anko factories: a full-width scroll view holding a
 * vertical layout, which holds the description text and a radio group of countries. Each child is
 * created from its parent's context and then attached with AnkoInternals.addView. The scroll view
 * is attached last, to the AnkoContext passed in. As a side effect, the radio group is stored in
 * the fragment's countryGroup field.
 */
package endpoint;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;


import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Country;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewExtensions;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RadioGroup;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko.internals.AnkoInternals;
import app.ads2.TextStyles;

public final class EndpointUiBuilder extends Lambda implements Function1 {
    public final EndpointDialogFragment fragment;

    public EndpointUiBuilder(EndpointDialogFragment endpointDialogFragment) {
        super(1);
        this.fragment = endpointDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AnkoContext ankoContext = (AnkoContext) obj;
        Intrinsics.checkNotNullParameter(ankoContext, "$this$UI");
        EndpointDialogFragment endpointDialogFragment = this.fragment;
        Function1<Context, _ScrollView> scrollViewFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getSCROLL_VIEW();
        // Theme id 0 tells wrapContextIfNeeded to apply no theme override, so the factory gets the
        // AnkoContext's own context.
        View scrollViewView = (View) ((Function1) scrollViewFactory).invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ankoContext), 0));
        ScrollView scrollView = (_ScrollView) scrollViewView;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Function1<Context, _LinearLayout> layoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View layoutView = (View) ((Function1) layoutFactory).invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scrollView), 0));
        _LinearLayout layout = (_LinearLayout) layoutView;
        // The description is added before the radio group, so it sits above the group in the
        // vertical layout.
        TextStyles.addSecondaryTextMedium(layout, new DescriptionTextStyler(endpointDialogFragment));
        Function1<Context, _RadioGroup> radioGroupFactory = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRADIO_GROUP();
        View radioGroupView = (View) ((Function1) radioGroupFactory).invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(layout), 0));
        _RadioGroup radioGroup = (_RadioGroup) radioGroupView;
        radioGroup.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
        Context context = radioGroup.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // Adds 16 dip of space between the description and the first button.
        ViewExtensions.setPaddingTop(radioGroup, DimensionsKt.dip(context, 16));
        // CZ is checked at build time, so the group starts with a selection; the buttons appear
        // top to bottom as CZ, SK, AT, PL.
        EndpointDialogFragment.addRadioButton(endpointDialogFragment, radioGroup, R.id.radio_endpoint_cz, Country.CZ).setChecked(true);
        EndpointDialogFragment.addRadioButton(endpointDialogFragment, radioGroup, R.id.radio_endpoint_sk, Country.SK);
        EndpointDialogFragment.addRadioButton(endpointDialogFragment, radioGroup, R.id.radio_endpoint_at, Country.AT);
        EndpointDialogFragment.addRadioButton(endpointDialogFragment, radioGroup, R.id.radio_endpoint_pl, Country.PL);
        AnkoInternals.addView(layout, radioGroupView);
        // The group is already attached to the layout when it is stored, so countryGroup points at
        // a view inside the dialog's tree.
        endpointDialogFragment.countryGroup = (RadioGroup) radioGroupView;
        AnkoInternals.addView(scrollView, layoutView);
        ((LinearLayout) layoutView).setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // This makes the scroll view the root view that EndpointDialogFragment reads back with
        // getView.
        AnkoInternals.addView(ankoContext, scrollViewView);
        return Unit.INSTANCE;
    }
}
