/*
 * Kotlin Function0 that returns the stored token for one country each time it is invoked, and
 * UserAgentInterceptor skips the header when that token is null.
 */
package app.di;

import app.remote.PreferencesStore;

import cz.alrenex.bazos.model.domain.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokenSupplier extends Lambda implements Function0 {
    public final PreferencesStore spInteractor;
    public final Country country;

    public TokenSupplier(PreferencesStore spInteractor, Country country) {
        // Arity 0 tells the Kotlin runtime that this lambda takes no arguments.
        super(0);
        this.spInteractor = spInteractor;
        this.country = country;
    }

    @Override
    public Object invoke() {
        return this.spInteractor.getTokenFor(this.country);
    }
}
