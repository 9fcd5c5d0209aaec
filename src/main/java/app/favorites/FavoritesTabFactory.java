package app.favorites;

import androidx.fragment.app.Fragment;

import app.library.AppExtensions;

import cz.alrenex.bazos.model.domain.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new favorites tab fragment on every call, adding the owner's currently selected country
 * to its arguments.
 */
public final class FavoritesTabFactory extends Lambda implements Function0 {
    public final FavoritesContainerFragment owner;

    public FavoritesTabFactory(FavoritesContainerFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Fragment fragment = new FavoritesFragment();
        Country selectedCountry = owner.getSelectedCountry();
        // A freshly created fragment has no arguments, so withCountry receives null here.
        fragment.setArguments(AppExtensions.withCountry(fragment.getArguments(), selectedCountry));
        return fragment;
    }
}
