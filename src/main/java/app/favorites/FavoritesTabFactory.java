/*
 * Builds the favorites-list tab fragment when it is requested, passing it the country currently
 * selected in the owning container.
 */
package app.favorites;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.library.AppExtensions;

import cz.alrenex.bazos.model.domain.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavoritesTabFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public final FavoritesContainerFragment owner;

    public FavoritesTabFactory(FavoritesContainerFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Fragment invoke() {
        Fragment fragment = new FavoritesFragment();
        // The country is read here rather than in the constructor, so each created fragment gets
        // the owner's current selection.
        Country selectedCountry = owner.getSelectedCountry();
        // A freshly created fragment has no arguments, so a new bundle carries the country.
        fragment.setArguments(AppExtensions.putSelectedCountry(fragment.getArguments() != null ? fragment.getArguments() : new Bundle(), selectedCountry));
        return fragment;
    }
}
