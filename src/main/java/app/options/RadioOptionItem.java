package app.options;

import android.widget.RadioButton;

import app.ad.validation.ClickDispatcher;

import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

/**
 * Configures one radio button of OptionsDialog; clicks are routed through ClickDispatcher with the
 * owning dialog.
 */
public final class RadioOptionItem extends Lambda implements Function1 {

    public final int optionId;
    public final String label;
    public final String description;
    public final OptionsDialog owner;


    @Override
    public Object invoke(Object obj) {
        RadioButton radioButton = (RadioButton) obj;
        Intrinsics.checkNotNullParameter(radioButton, "$this$radioButton");

        radioButton.setId(optionId);
        radioButton.setText(this.label);

        int dimen;

        // A smaller value is used when a description view follows the button.
        if (this.description == null) {
            dimen = DimensionsKt.dip(radioButton.getContext(), 10);
        } else {
            dimen = DimensionsKt.dip(radioButton.getContext(), 2);
        }

        ec.a_2.N(radioButton, dimen);
        ec.a_2.E(radioButton,
                DimensionsKt.dip(radioButton.getContext(), 10));

        radioButton.setBackground(cc.c_2.b(radioButton, R.attr.selectableItemBackground));
        ec.a_2.K(radioButton, R.color.foregroundsPrimary);
        radioButton.setOnClickListener(new ClickDispatcher(owner));
        // 16 is Gravity.CENTER_VERTICAL.
        radioButton.setGravity(16);

        return Unit.INSTANCE;
    }


    public RadioOptionItem(final int optionId, String title, String description,
                    final OptionsDialog owner) {
        super(1);
        this.optionId = optionId;
        this.label = title;
        this.description = description;

        this.owner = owner;
    }
}
