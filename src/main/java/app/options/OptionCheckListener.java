package app.options;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import cz.alrenex.bazos.screens.dialogs.options.Option;

/**
 * Reports the option the user checks to the dialog's parent fragment, with the dialog id from
 * "DIALOG_ID_KEY". Checking the option that was already selected, as onViewCreated does, is not
 * reported.
 */
public final class OptionCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final OptionsDialog dialog;

    public OptionCheckListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Option[] options = dialog.getOptions();
        if (options != null) {
            for (Option option : options) {
                if (option.optionId == checkedId && option.selected) {
                    return;
                }
            }
        }
        Bundle arguments = dialog.getArguments();
        int dialogId = arguments == null ? OptionsDialog.DEFAULT_ID : arguments.getInt("DIALOG_ID_KEY", OptionsDialog.DEFAULT_ID);
        Fragment parent = dialog.getParentFragment();
        if (parent instanceof OptionsDialog.OptionSelectedListener) {
            ((OptionsDialog.OptionSelectedListener) parent).onOptionSelected(dialogId, checkedId);
        }
    }
}
