package app.screens.addagent;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Passed to btnPrimaryDefault for the create button. It checks only that the button is
 * non-null and changes nothing else.
 */
public final class PrimaryButtonSetup extends Lambda implements Function1 {
    public static final PrimaryButtonSetup INSTANCE = new PrimaryButtonSetup();

    public PrimaryButtonSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$btnPrimary) {
        MaterialButton $this$apply = (MaterialButton) $this$btnPrimary;
        Intrinsics.checkNotNullParameter($this$apply, "$this$btnPrimary");
        return Unit.INSTANCE;
    }
}
