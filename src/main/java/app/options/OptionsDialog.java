/*
 * Bottom sheet that lets the user pick one option from a list passed in its arguments.
 * onCreateView builds the content in code: a title read from a string resource id, then a radio
 * group holding a radio button and its description text for each Option. The radio group is kept
 * in a field because onViewCreated, which runs after onCreateView, checks the preselected or first
 * option in it. Check changes go to an OptionCheckListener, and tapping any radio button dismisses
 * the sheet.
 */
package app.options;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.ad.validation.LayoutParamsDimensions;
import app.ads2.FormViewsKt;
import app.library.AppExtensions;

import cz.alrenex.bazos.screens.dialogs.options.Option;


import java.util.NoSuchElementException;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.AnkoContextImpl;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RadioGroup;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ads2.TextStyles;

public final class OptionsDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    public static final int DEFAULT_ID = 0;

    /**
     * Receives a result id together with the id of the chosen option.
     */
    public interface OptionSelectedListener {
        void onOptionSelected(int resultId, int optionId);
    }

    /**
     * Set in onCreateView and read in onViewCreated; reading it before it is set throws.
     */
    public RadioGroup radioGroup;

    /**
     * Returns the OPTIONS_KEY array only when arguments exist and the stored array's runtime type
     * is Option[]; otherwise it returns null, which both callers treat as an empty list.
     */
    public final Option[] getOptions() {
        Bundle arguments = getArguments();
        Parcelable[] parcelables = arguments == null ? null : arguments.getParcelableArray("OPTIONS_KEY");
        if (parcelables instanceof Option[]) {
            Object[] objects = (Object[]) parcelables;
            if (objects instanceof Option[]) {
                return (Option[]) objects;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Called for the base class's side effects only; its returned view is discarded, and the
        // view built here is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        Context ctx = requireContext();

        Function1<Context, _LinearLayout> invoke = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
        View view2 = invoke.invoke(ctx);
        _LinearLayout view = (_LinearLayout) view2;

        CustomViewPropertiesKt.setTopPadding(view,
                DimensionsKt.dip(view.getContext(), 16));

        View txtHeadline2 = TextStyles.addPrimaryTitle(view, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView txtHeadline2Black) {
                Intrinsics.checkNotNullParameter(txtHeadline2Black, "$this$txtHeadline2Black");

                Bundle arguments = getArguments();
                // The title is null only when there are no arguments, and a null title clears the
                // heading text.
                Integer title = arguments == null ? null : Integer.valueOf(arguments.getInt("DIALOG_TITLE_RESOURCE_KEY"));

                txtHeadline2Black.setText(title == null ? null :
                        AppExtensions.getStringFromRes(txtHeadline2Black.getContext(), title));

                return Unit.INSTANCE;
            }
        });
        View view3 = txtHeadline2;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // One resolved dimension is used for both horizontal margins, keeping the title symmetric.
        int dimen = LayoutParamsDimensions.resolveLayoutDimension(view, "context",
                16, layoutParams, "receiver$0");
        layoutParams.rightMargin = dimen;
        layoutParams.leftMargin = dimen;

        view3.setLayoutParams(layoutParams);

        Function1<Context, _RadioGroup> invoke1 = $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRADIO_GROUP();
        View view4 = invoke1.invoke(view.getContext());
        _RadioGroup baseViewGroupContext = (_RadioGroup) view4;

        _RadioGroup view5 = baseViewGroupContext;

        CustomViewPropertiesKt.setHorizontalPadding(view5,
                DimensionsKt.dip(view5.getContext(), 12));
        CustomViewPropertiesKt.setVerticalPadding(view5,
                DimensionsKt.dip(view5.getContext(), 10));

        Option[] options = getOptions();
        if (options != null) {
            for (Option option : options) {
                String title = option.title;
                String description = option.description;

                // The button's id becomes option.optionId, so optionIds must be unique within the
                // list for checking to select the right button.
                View view6 = FormViewsKt.radioButton(view5,
                        new RadioOptionItem(option.optionId, title, description, this));
                RadioGroup.LayoutParams layoutParams1 = new RadioGroup.LayoutParams(-1, -2);

                // A button with a description gets an 8dp top gap that separates it from the
                // previous option's text; its own vertical padding is smaller in that case.
                if (description != null) {
                    layoutParams1.topMargin = DimensionsKt.dip(
                            view5.getContext(),
                            8);
                }
                view6.setLayoutParams(layoutParams1);

                // The description view is added for every option, also when description is null,
                // and then stays hidden, so the group's children alternate between button and
                // description.
                View view7 = TextStyles.addSecondaryTextSmall(view5,
                        new DescriptionItem(description));
                view7.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
            }
        }

        // Attached after the buttons exist, so the initial check in onViewCreated also reaches
        // this listener.
        view5.setOnCheckedChangeListener(new OptionCheckListener(this));

        view.addView(view5);
        RadioGroup radioGroup;
        View view11 = view5;
        RadioGroup view12= (RadioGroup) view11;
        radioGroup = view12;
        view12.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        this.radioGroup = radioGroup;

        // The root layout is added into an Anko context here, and the same view is returned as the
        // fragment's content.
        AnkoInternals.addView(new AnkoContextImpl<>(ctx, ctx, false), view2);

        return (LinearLayout) view2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Option[] options = getOptions();
        RadioGroup radioGroup = this.radioGroup;
        if (radioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
            throw null;
        }

        // The first option flagged selected wins: for [A, B selected, C selected], B is checked.
        Option selectedOption = null;
        if (options != null) {
            for (Option option : options) {
                if (option.selected) {
                    selectedOption = option;
                    break;
                }
            }
        }

        // Without a preselected option the first one gets checked
        if (selectedOption == null && options != null && options.length != 0) {
            Intrinsics.checkNotNullParameter(options, "$this$first");
            if (options.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }

            // For [A, B, C] with none flagged, A is checked; with null or empty options, nothing
            // is checked.
            radioGroup.check(options[0].optionId);
        } else if (selectedOption != null) {
            radioGroup.check(selectedOption.optionId);
        }
    }
}
