/*
 * Styling function for one options-dialog radio button. It gives the button the option's id and
 * label, sizes its padding by whether a description follows, and closes the owning dialog when the
 * button is clicked.
 */
package app.options;

import android.widget.RadioButton;

import app.resources.ColorUtils;

import cz.alrenex.bazos.R;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.Sdk27PropertiesKt;

public final class RadioOptionItem extends Lambda implements Function1 {

    public final int optionId;
    public final String label;
    public final String description;
    public final OptionsDialog owner;


    @Override
    public Object invoke(Object obj) {
        RadioButton radioButton = (RadioButton) obj;
        Intrinsics.checkNotNullParameter(radioButton, "$this$radioButton");

        // The view id is the option id, which is what RadioGroup.check and the checked-change
        // callback use.
        radioButton.setId(optionId);
        radioButton.setText(this.label);

        int dimen;

        // With a description below, vertical padding shrinks from 10dp to 2dp so the text sits
        // close to its button.
        if (this.description == null) {
            dimen = DimensionsKt.dip(radioButton.getContext(), 10);
        } else {
            dimen = DimensionsKt.dip(radioButton.getContext(), 2);
        }

        CustomViewPropertiesKt.setVerticalPadding(radioButton, dimen);
        CustomViewPropertiesKt.setHorizontalPadding(radioButton,
                DimensionsKt.dip(radioButton.getContext(), 10));

        radioButton.setBackground(ColorUtils.getSelectableBackground(radioButton, R.attr.selectableItemBackground));
        Sdk27PropertiesKt.setTextColorResource(radioButton, R.color.foregroundsPrimary);
        // Dismisses on every click, including a click on the already checked button.
        radioButton.setOnClickListener(clicked -> owner.dismiss());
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
