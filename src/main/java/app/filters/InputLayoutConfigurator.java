/*
 * Holds the resources chosen for one non-editable input and applies them when invoked as a
 * Function1 on a DomainInputView. FiltersUi.createInputLayout builds it, then passes it to
 * InputViews.addNonEditableInputLayout. The right drawable, the disabled drawable and the edit
 * text id are optional and skipped when null. Hint, label and configure are used unconditionally.
 */
package app.filters;

import app.ads2.DomainInputView;
import cz.alrenex.bazos.utils.resource.DrawableRes;
import cz.alrenex.bazos.utils.resource.IdRes;
import cz.alrenex.bazos.utils.resource.StringRes;
import resources.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Applies drawables, hint, label, edit text id and extra setup to a non-editable input layout
public final class InputLayoutConfigurator extends Lambda implements Function1 {
    public final DrawableRes rightDrawable;
    public final DrawableRes rightDisabledDrawable;
    public final StringRes hint;
    public final StringRes label;
    public final IdRes editTextId;
    public final Function1 configure;

    public InputLayoutConfigurator(DrawableRes rightDrawable, DrawableRes rightDisabledDrawable, StringRes hint, StringRes label, IdRes editTextId, Function1 configure) {
        super(1);
        this.rightDrawable = rightDrawable;
        this.rightDisabledDrawable = rightDisabledDrawable;
        this.hint = hint;
        this.label = label;
        this.editTextId = editTextId;
        this.configure = configure;
    }

    public final void invoke(DomainInputView layout) {
        Intrinsics.checkNotNullParameter(layout, "$this$nonEditableUiKitInputLayout");
        // A null right drawable leaves the layout's existing drawable untouched rather than
        // clearing it.
        if (this.rightDrawable != null) {
            layout.setRightDrawableResource(this.rightDrawable.resId);
        }

        if (this.rightDisabledDrawable != null) {
            layout.setRightDisabledDrawableResource(this.rightDisabledDrawable.resId);
        }

        // hint and label are dereferenced without checks, so both must be non-null. The content
        // description is the resolved hint text, which gives accessibility services the same
        // wording as the visible hint.
        layout.setHintResource(this.hint.value);
        layout.setContentDescription((CharSequence)ColorUtils.getString(layout, this.hint.value));
        layout.setLabelResource(this.label.value);
        if (this.editTextId != null) {
            layout.setEditTextId(this.editTextId);
        }

        // configure runs last, so anything it changes, such as visibility or id, overrides the
        // settings made above.
        this.configure.invoke(layout);
    }

    @Override
    public final Object invoke(Object receiver) {
        this.invoke((DomainInputView)receiver);
        return Unit.INSTANCE;
    }
}
