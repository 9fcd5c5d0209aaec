/*
 * Behaves like HideImeAction: a zero-argument callback that calls hideIme() on the
 * AddAgentFragment given at construction and returns Unit.
 */
package app.screens.addagent;

import app.ui.BaseScreenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideImeSecondAction extends Lambda implements Function0 {
    public final AddAgentFragment fragment;

    public HideImeSecondAction(AddAgentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The fragment is used through its BaseScreenFragment type, where hideIme is declared for
        // this call.
        BaseScreenFragment screen = this.fragment;
        int initialValue = AddAgentFragment.INITIAL_VALUE;
        screen.hideIme();
        return Unit.INSTANCE;
    }
}
