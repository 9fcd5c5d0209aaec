/*
 * Selects a RadioButton inside a RadioGroup captured at construction.
 */
package app.showcase;

import android.widget.RadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.widget.RadioGroup;

public final class RadioButtonGroupBinder extends Lambda<Unit> implements Function1<RadioButton, Unit> {
    /**
     * Target group; each instance is bound to one group, so there is no shared singleton.
     */
    public final RadioGroup $radioGroup;

    public RadioButtonGroupBinder(RadioGroup $receiver) {
        super(1);
        this.$radioGroup = $receiver;
    }

    @Override
    public final Unit invoke(RadioButton radioButton) {
        Intrinsics.checkNotNullParameter(radioButton, "$this$radioButton");
        // Selection is by view id; a button with no id (View.NO_ID, -1) makes check clear the
        // group's selection instead.
        this.$radioGroup.check(radioButton.getId());
        return Unit.INSTANCE;
    }
}
