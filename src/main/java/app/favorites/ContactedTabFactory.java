package app.favorites;

import androidx.fragment.app.Fragment;

import app.contacted.ContactedAdsFragment;
import app.library.AppExtensions;

import cz.alrenex.bazos.model.domain.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new contacted-ads tab fragment on every call, passing the owner's selected country the
 * same way as the favorites tab.
 */
public final class ContactedTabFactory extends Lambda implements Function0 {
    public final FavoritesContainerFragment owner;

    public ContactedTabFactory(FavoritesContainerFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Fragment fragment = new ContactedAdsFragment();
        Country selectedCountry = owner.getSelectedCountry();
        // getArguments is still null on a fresh fragment.
        fragment.setArguments(AppExtensions.withCountry(fragment.getArguments(), selectedCountry));
        return fragment;
    }
}
