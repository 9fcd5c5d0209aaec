/*
 * Kotlin no-argument function that BasePresenterDialogFragment passes to
 * AppExtensions.getSelectedCountry as its country fallback, holding the dialog fragment it was
 * created for.
 */
package app.ui;

import cz.alrenex.bazos.model.domain.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class FragmentPresenterLambda extends Lambda<Country> implements Function0<Country> {
    public final BasePresenterDialogFragment<?> fragment;

    @Override
    public Country invoke() {
        // requireNonNull throws on a null fragment before the exception below is reached.
        Objects.requireNonNull(this.fragment);
        // dialog fragments hold no preferences store, so reading the default country always fails
        Intrinsics.throwUninitializedPropertyAccessException("spInteractor");
        throw null;
    }

    public FragmentPresenterLambda(BasePresenterDialogFragment<?> basePresenterDialogFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = basePresenterDialogFragment;
    }
}
