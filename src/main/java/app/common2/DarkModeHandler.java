package app.common2;

import android.content.Context;

import cz.alrenex.bazos.model.domain.ActivationState;

/**
 * Applies the stored dark mode choice to the app.
 */
public interface DarkModeHandler {
    void applyTheme(Context context, ActivationState activationState);
}
