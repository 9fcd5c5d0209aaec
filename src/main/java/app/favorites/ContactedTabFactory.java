/*
 * Builds the fragment for the contacted-ads tab when it is requested, tagging it with the country
 * currently selected in the owning container.
 */
package app.favorites;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.contacted.ContactedAdsFragment;
import app.library.AppExtensions;

import cz.alrenex.bazos.model.domain.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactedTabFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public final FavoritesContainerFragment owner;

    public ContactedTabFactory(FavoritesContainerFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Fragment invoke() {
        Fragment fragment = new ContactedAdsFragment();
        Country selectedCountry = owner.getSelectedCountry();
        // A new fragment has no arguments yet, so the country goes into a fresh bundle; any
        // existing arguments would be kept and extended instead.
        fragment.setArguments(AppExtensions.putSelectedCountry(fragment.getArguments() != null ? fragment.getArguments() : new Bundle(), selectedCountry));
        return fragment;
    }
}
