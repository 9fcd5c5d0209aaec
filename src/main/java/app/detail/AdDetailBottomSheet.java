/*
 * Shows a bottom sheet that is built in code with Anko rather than inflated from XML: a padded
 * vertical layout holding a title and three option rows, each set up by a styler object that
 * receives this sheet. onCreate takes the analytics tracker from the app's Dagger component before
 * the view is built. styleButton and setClickAction are static helpers that take the sheet
 * explicitly. styleButton uses the sheet's activity to turn dp values into pixels, and
 * setClickAction attaches a listener that carries the sheet and an action.
 */
package app.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cz.alrenex.bazos.App;
import cz.alrenex.bazos.R;


import app.common2.AnalyticsTracker;
import app.di.DaggerAppComponent;
import app.resources.ColorUtils;
import app.ads2.TextStyles;

import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.support.v4.SupportContextUtilsKt;

public final class AdDetailBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled in onCreate straight from the app component rather than by an injector call, so it
     * stays null until onCreate has run.
     */
    @Inject
    public AnalyticsTracker faTracker;

    /**
     * Styles an option row with two paddings derived from 12 and 16 through DimensionsKt.dip. The theme's
     * selectable-item background gives the row touch feedback.
     */
    public static final void styleButton(AdDetailBottomSheet adDetailBottomSheet, TextView textView) {
        FragmentActivity requireActivity = adDetailBottomSheet.requireActivity();
        ec.ViewExtensions.setVerticalPadding(textView, DimensionsKt.dip(requireActivity, 12));
        FragmentActivity requireActivity2 = adDetailBottomSheet.requireActivity();
        ec.ViewExtensions.setHorizontalPadding(textView, DimensionsKt.dip(requireActivity2, 16));
        textView.setBackground(ColorUtils.resolveAttrDrawable(textView, R.attr.selectableItemBackground));
    }

    /**
     * A view keeps only one click listener, so calling this again on the same view replaces the
     * previous PhoneNumberClickListener and its action.
     */
    public static final void setClickAction(AdDetailBottomSheet adDetailBottomSheet, View view, Function1 action) {
        view.setOnClickListener(new PhoneNumberClickListener(adDetailBottomSheet, action));
    }

    /**
     * Returns null if called before onCreate has assigned the tracker.
     */
    public final AnalyticsTracker getFaTracker() {
        AnalyticsTracker analyticsTracker = this.faTracker;
        return analyticsTracker;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The tracker is fetched from the provider on every creation and assigned before
        // super.onCreate, so it is already set while the base class runs its setup.
        faTracker = ((DaggerAppComponent) App.getAppComponent()).analyticsTrackerProvider.get();
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The base result is dropped; the sheet's view is the one ContentBuilder builds below.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Builds the sheet: a padded vertical layout with a title and three option rows
        final class ContentBuilder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                AnkoContext ui = (AnkoContext) o;
                AdDetailBottomSheet sheet = AdDetailBottomSheet.this;
                $$Anko$Factories$CustomViews factories = $$Anko$Factories$CustomViews.INSTANCE;
                Function1<Context, _LinearLayout> layoutFactory = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
                // With theme 0 the Anko context's own context is used as it is for the new layout.
                Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);
                View view = (View) ((Function1) layoutFactory).invoke(context);
                _LinearLayout layout = (_LinearLayout) view;
                FragmentActivity activity = sheet.requireActivity();
                // At a screen density of 2, dip(16) gives 32 px of padding above the title and
                // below the last row.
                ec.ViewExtensions.setVerticalPadding(layout, DimensionsKt.dip(activity, 16));
                View title = TextStyles.addPrimaryTitle(layout, PhoneTitleStyler.instance);
                // The title wraps its content (-2 is WRAP_CONTENT) and gets 16dp side and bottom
                // margins, which separate it from the first option row.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                FragmentActivity activity2 = sheet.requireActivity();
                int margin = DimensionsKt.dip(activity2, 16);
                params.leftMargin = margin;
                params.rightMargin = margin;
                FragmentActivity activity3 = sheet.requireActivity();
                params.bottomMargin = DimensionsKt.dip(activity3, 16);
                title.setLayoutParams(params);
                // The rows appear top to bottom in the order they are added here, and each styler
                // is given this sheet.
                TextStyles.addPrimaryBody(layout, new PhoneCallStyler(sheet));
                TextStyles.addPrimaryBody(layout, new PhoneSmsStyler(sheet));
                TextStyles.addPrimaryBody(layout, new PhoneCopyStyler(sheet));
                // Registering the layout as the Anko context's view is what lets getView return it
                // at the end of onCreateView.
                AnkoInternals.addView(ui, view);
                LinearLayout linearLayout = (LinearLayout) view;
                return Unit.INSTANCE;
            }

            public ContentBuilder() {
                super(1);
            }
        }
        // UI runs ContentBuilder against this fragment, and getView hands back the vertical layout
        // registered inside it.
        return ((AnkoContextImpl) SupportContextUtilsKt.UI(this, new ContentBuilder())).getView();
    }
}
