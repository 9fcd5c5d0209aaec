/*
 * Checks the first screen after launch. With no stored country, a country dialog opens; once a
 * country is chosen, it is stored and the home tab with the bottom bar appears. With a country
 * already stored, the dialog is skipped.
 */
package cz.alrenex.bazos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.remote.PreferencesStore;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.main.MainActivity;
import endpoint.EndpointDialogFragment;
import sections.SectionsFragment;

import org.junit.Test;

/**
 * The app's start: the first start asks for the country, then shows the home tab; a later start
 * goes straight to the home tab.
 */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksForTheCountryThenShowsTheHomeTab() {
        MainActivity activity = startMainActivity();
        EndpointDialogFragment dialog = (EndpointDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EndpointDialogFragment.class.getName());
        assertNotNull(dialog);

        // Slovakia is chosen rather than the Czech Republic, so the stored value shows that the
        // dialog's choice was taken.
        dialog.countryGroup.check(R.id.radio_endpoint_sk);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        PreferencesStore preferences = graph().spInteractorProvider.get();
        assertEquals(Country.SK, preferences.getDefaultCountry());
        assertTrue(shown(activity) instanceof SectionsFragment);
        assertTrue(activity.layout.bottomBar.isShown());
    }

    @Test
    public void aLaterStartGoesStraightToTheHomeTab() {
        // Storing the country before launch is what suppresses the dialog.
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        MainActivity activity = startMainActivity();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(EndpointDialogFragment.class.getName()));
        assertTrue(shown(activity) instanceof SectionsFragment);
    }
}
