/*
 * Puts a CheckBox into the checked state when applied, leaving its text and other properties
 * untouched.
 */
package app.showcase;

import android.widget.CheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedAppBarCheckBox extends Lambda<Unit> implements Function1<CheckBox, Unit> {
    public static final CheckedAppBarCheckBox INSTANCE = new CheckedAppBarCheckBox();

    public CheckedAppBarCheckBox() {
        super(1);
    }

    @Override
    public final Unit invoke(CheckBox checkBoxOnAppBar) {
        Intrinsics.checkNotNullParameter(checkBoxOnAppBar, "$this$checkBoxOnAppBar");
        // Setting checked to true is idempotent: calling this again on an already checked box
        // changes nothing visible.
        checkBoxOnAppBar.setChecked(true);
        return Unit.INSTANCE;
    }
}
