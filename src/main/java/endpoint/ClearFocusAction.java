/*
 * A no-argument callback that takes the main activity's current view, finds the child that holds
 * focus, and passes it to ColorUtils.clearFocus; it does nothing when there is no view or no
 * focused child, and returns Unit.
 */
package endpoint;

import android.view.View;

import cz.alrenex.bazos.screens.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewutil.ColorUtils;

public final class ClearFocusAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public ClearFocusAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        View view = this.activity.getView();
        if (view != null) {
            View findFocus = view.findFocus();
            if (findFocus != null) {
                ColorUtils.clearFocus(findFocus);
            }
        }
        return Unit.INSTANCE;
    }
}
