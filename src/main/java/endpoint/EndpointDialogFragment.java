/*
 * A dialog that cannot be cancelled and asks the user to pick a country endpoint. onCreate fills
 * the analytics tracker from the app's Dagger component before the superclass runs.
 * onCreateDialog, which the framework calls after onCreate, can then log the screen view and build
 * a Material dialog whose body comes from EndpointUiBuilder. That builder calls addRadioButton
 * once per country and stores the resulting RadioGroup in countryGroup. The OK button is wired to
 * DialogClickListener with this fragment.
 */
package endpoint;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import app.ads2.FormViewsKt;
import app.common2.AnalyticsTracker;
import app.ui.DialogClickListener;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.App;
import cz.alrenex.bazos.R;
import cz.alrenex.bazos.model.domain.Country;

import app.di.DaggerAppComponent;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._RadioGroup;
import org.jetbrains.anko.support.v4.SupportContextUtilsKt;

public final class EndpointDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate from the component's provider and null before that, which makes
     * onCreateDialog throw.
     */
    @Inject
    public AnalyticsTracker analyticsTracker;
    public RadioGroup countryGroup;

    /**
     * Builds one radio button, full width and wrap height, inside the given Anko group;
     * RadioButtonStyler applies the id and the country label. The fragment argument must be
     * non-null, or requireNonNull throws.
     */
    public static final RadioButton addRadioButton(EndpointDialogFragment endpointDialogFragment, _RadioGroup radioGroup, int i, Country country) {
        Objects.requireNonNull(endpointDialogFragment);
        RadioButton radioButton = FormViewsKt.radioButton(radioGroup, new RadioButtonStyler(i, country));
        radioButton.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
        return radioButton;
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        if (analyticsTracker != null) {
            analyticsTracker.trackScreen(AnalyticsEvent.DOMAIN_SELECTION_SCREEN);
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireActivity());
            dialogBuilder.setTitle(R.string.dialog_endpoint_title);
            View view = ((AnkoContextImpl) SupportContextUtilsKt.UI(this, new EndpointUiBuilder(this))).getView();
            dialogBuilder.setView(view);
            dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(this));
            // With cancelling off, back presses and taps outside do not dismiss the dialog, so the
            // user leaves through the positive button.
            setCancelable(false);
            return dialogBuilder.create();
        }
        // Reached only when the tracker is still null, which means onCreate did not run first.
        Intrinsics.throwUninitializedPropertyAccessException("faTracker");
        throw null;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCreate(Bundle bundle) {
        analyticsTracker = ((DaggerAppComponent) App.getAppComponent()).analyticsTrackerProvider.get();
        super.onCreate(bundle);
    }
}
