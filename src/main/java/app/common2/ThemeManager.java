/*
 * Applies the user's dark-mode choice to AppCompat's default night mode and records it in
 * analytics, first the chosen setting, then whether the app ends up dark. For the follow-system
 * choice the dark flag comes from the given context's current ui mode, and it is not sent when
 * that mode is undefined.
 */
package app.common2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;


import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import cz.alrenex.bazos.PreferenceKey;
import cz.alrenex.bazos.model.domain.ActivationState;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeManager implements DarkModeHandler {
    public final AnalyticsTracker analytics;

    @Inject
    public ThemeManager(AnalyticsTracker faTracker) {
        Intrinsics.checkNotNullParameter(faTracker, "faTracker");

        this.analytics = faTracker;
    }

    public void applyTheme(Context context, ActivationState activationState) {
        // -1 follows the system, 1 is light, 2 is dark
        int ordinal = activationState.ordinal();
        int mode;
        // Ordinal 0 maps to -1, ordinal 1 to 2 and ordinal 2 to 1; any other ordinal throws before
        // anything is applied or tracked.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                mode = 1;
            } else {
                mode = 2;
            }
        } else {
            mode = -1;
        }

        // Delegates are updated only when the mode differs from the current one, so repeating a
        // choice does nothing.
        AppCompatDelegate.setDefaultNightMode(mode);

        // Records the state's own value, not the night mode number.
        analytics.setIntProperty(PreferenceKey.DARK_MODE_SETTINGS, activationState.value);

        int ordinal1 = activationState.ordinal();
        Number darkModeValue;

        // Explicit choices need no lookup: ordinal 1 records 1 (dark), ordinal 2 records 0
        // (light).
        if (ordinal1 != 0) {
            if (ordinal1 != 1) {
                if (ordinal1 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                darkModeValue = 0;
            } else {
                darkModeValue = 1;
            }
        } else {
            Resources resources;
            Configuration configuration;

            Integer uiModeValue;
            if ((resources = ((Context) context).getResources()) != null
                    && (configuration = resources.getConfiguration()) != null) {
                // Masking keeps only the night bits; UI_MODE_NIGHT_YES gives 1, UI_MODE_NIGHT_NO
                // gives 0, anything else null.
                uiModeValue = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            } else {
                uiModeValue = null;
            }

            if (uiModeValue != null && uiModeValue.intValue() == Configuration.UI_MODE_NIGHT_YES) {
                darkModeValue = 1;
            } else if (uiModeValue != null && uiModeValue.intValue() == Configuration.UI_MODE_NIGHT_NO) {
                darkModeValue = 0;
            } else {
                darkModeValue = null;
            }
        }

        // With no known mode the DARK_MODE property is not set at all.
        if (darkModeValue != null) {
            int intVal = darkModeValue.intValue();
            analytics.setIntProperty(PreferenceKey.DARK_MODE, intVal);
        }
    }
}
