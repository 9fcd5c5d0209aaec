package app.ads2;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;

import cz.alrenex.bazos.utils.resource.IdRes;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * The UI kit's non-editable input: a label above a field that shows the chosen value, or the hint
 * while nothing is chosen, and an optional icon at its end. The field cannot be typed into; taps
 * on it arrive through getRxClicks, so the screen can open a picker.
 */
public final class DomainInputView extends LinearLayout {
    public final TextView label;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    private Integer rightDrawableResource;
    private Integer rightDisabledDrawableResource;

    public DomainInputView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        label = TextStyles.addSecondaryTextSmall(this, it -> Unit.INSTANCE);
        // The label stays hidden until one is set.
        label.setVisibility(GONE);
        TextInputEditText[] field = new TextInputEditText[1];
        inputLayout = InputViews.addInputLayout(this, it -> {
            field[0] = it;
            it.setFocusable(false);
            it.setCursorVisible(false);
            it.setLongClickable(false);
            it.setClickable(true);
            return Unit.INSTANCE;
        }, it -> {
            // The label above takes the floating hint's place, so the hint stays in the field.
            it.setHintEnabled(false);
            return Unit.INSTANCE;
        });
        editText = field[0];
    }

    public void setLabelResource(int label) {
        this.label.setText(label);
        this.label.setVisibility(VISIBLE);
    }

    public void setHintResource(int hint) {
        editText.setHint(hint);
    }

    public CharSequence getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    /**
     * The id goes to the field, so the framework saves and restores its text under it.
     */
    public void setEditTextId(IdRes id) {
        editText.setId(id.value);
    }

    public void setRightDrawableResource(Integer drawable) {
        rightDrawableResource = drawable;
        updateRightDrawable();
    }

    /**
     * The icon shown while disabled; null shows none.
     */
    public void setRightDisabledDrawableResource(Integer drawable) {
        rightDisabledDrawableResource = drawable;
        updateRightDrawable();
    }

    public Observable<Object> getRxClicks() {
        return RxView.clicks(editText);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        label.setEnabled(enabled);
        inputLayout.setEnabled(enabled);
        editText.setEnabled(enabled);
        updateRightDrawable();
    }

    private void updateRightDrawable() {
        Integer drawable = isEnabled() ? rightDrawableResource : rightDisabledDrawableResource;
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable == null ? 0 : drawable, 0);
    }
}
