/*
 * Kotlin no-argument callback holding a FiltersFragment; each invocation asks that fragment to
 * hide the soft keyboard and returns Unit.
 */
package cz.alrenex.bazos.screens.filters;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideImeTask extends Lambda implements Function0 {
    public final FiltersFragment fragment;

    public HideImeTask(FiltersFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.hideIme();
        return Unit.INSTANCE;
    }
}
