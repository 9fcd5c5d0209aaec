/*
 * Minimal host contract exposing the activity, fragment manager, selected country and back-press
 * handling of a screen fragment.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cz.alrenex.bazos.model.domain.Country;

public interface FragmentHost {
    public FragmentActivity getActivity();

    public FragmentManager getFragmentManager();

    public Country getSelectedCountry();

    public boolean onBackPressed();
}
