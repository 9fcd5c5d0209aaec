package cz.alrenex.bazos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.profile.ProfileFragment;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.screens.main.MainActivity;
import cz.alrenex.bazos.screens.main.MainTab;
import profile.edit.EditProfileFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.content.DialogInterface;
import android.widget.EditText;

import app.profile.UserAdsFragment;
import backend.BackendServer;
import cz.alrenex.bazos.model.user.UserEntity;
import cz.alrenex.bazos.model.domain.Email;
import sections.SectionsFragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** My profile, my ads and their archive, other users' profiles and ratings, editing my profile. */
public class ProfileTest extends AppTest {

    private static MainActivity openHomeTab() {
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        return startMainActivity();
    }

    private static MainActivity openProfileTab() {
        MainActivity activity = openHomeTab();
        activity.layout.bottomBar.setCurrentItem(MainTab.PROFILE.ordinal());
        idle();
        return activity;
    }

    private static EditProfileFragment openEditProfile(MainActivity activity) {
        ((ProfileFragment) shown(activity)).layout.imgEdit.performClick();
        idle();
        return (EditProfileFragment) shown(activity);
    }

    /** The texts of the snackbars shown in the activity. */
    static List<String> snacks(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void aTooLongEmailShowsItsErrorAndAValidEditIsKeptAfterARestart() {
        MainActivity activity = openProfileTab();
        EditProfileFragment edit = openEditProfile(activity);
        edit.layout.emailInput.setText("a-very-long-address-of-more-than-fifty-letters@example.com");
        idle();
        edit.layout.saveButton.performClick();
        idle();
        assertTrue(snacks(activity).toString(), snacks(activity).contains(activity.getString(R.string.form_edit_error_email_toolong, 50)));
        assertTrue(shown(activity) instanceof EditProfileFragment);

        edit.layout.nameInput.setText("Jana");
        edit.layout.emailInput.setText("jana@example.com");
        idle();
        edit.layout.saveButton.performClick();
        idle();
        assertTrue(shown(activity) instanceof ProfileFragment);
        assertEquals("Jana", ((ProfileFragment) shown(activity)).layout.txtUserName.getText().toString());

        activity.finish();
        MainActivity restarted = openProfileTab();
        EditProfileFragment again = openEditProfile(restarted);
        assertEquals("Jana", again.layout.nameInput.getText().toString());
        assertEquals("jana@example.com", again.layout.emailInput.getText().toString());
    }

    private static BackendServer.Ad seedAd(String title, String email, String phone) {
        return seedAd(title, "Jan", email, phone);
    }

    private static BackendServer.Ad seedAd(String title, String name, String email, String phone) {
        return server.seedAd("title", title, "description", title + " for sale", "section", "EL", "category", "131",
                "name", name, "email", email, "phone", phone, "zip_code", "11000", "password", "pw",
                "price_type", "EXACT", "price", "1500");
    }

    /** The page of the profile's tab at this position, once shown. */
    private static UserAdsFragment adsTab(MainActivity activity, int position) {
        ProfileFragment profile = (ProfileFragment) shown(activity);
        profile.layout.viewPager.setCurrentItem(position, false);
        idle();
        return (UserAdsFragment) profile.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** The shown view with exactly this text, in the open dialog (if any) or the activity. */
    static TextView text(MainActivity activity, String text) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                TextView found = find(d.getWindow().getDecorView(), text);
                if (found != null) return found;
            }
        }
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown text (or the clickable view holding it) and lets the app answer. */
    static void tap(MainActivity activity, String text) {
        View view = text(activity, text);
        assertNotNull("not on screen: " + text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /**
     * Opens the profile of the author of this Electronics ad: my own ad's detail lists it among
     * the similar ads; its detail names the author.
     */
    private static ProfileFragment openAuthorsProfile(String title, String author) {
        seedAd("My old TV", "Me", "me-too@example.com", "604444444");
        graph().spInteractorProvider.get().saveUserEntity(new UserEntity(null, "Me", new Email("me-too@example.com"), null));
        MainActivity activity = openProfileTab();
        adsTab(activity, 0);
        tap(activity, "My old TV");
        tap(activity, title);
        tap(activity, author);
        return (ProfileFragment) shown(activity);
    }

    /** The list row showing this text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses "yes" in the dialog the fragment shows under this class name. */
    static AlertDialog dialog(Fragment host, Class<? extends DialogFragment> type) {
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
        assertNotNull(type.getSimpleName(), dialog);
        return (AlertDialog) dialog.getDialog();
    }

    static void answerPassword(Fragment host, String password) {
        AlertDialog dialog = dialog(host, app.detail.PasswordDialogFragment.class);
        editText(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void myAdIsListedDeletingItArchivesItAndReactivatingBringsItBack() {
        BackendServer.Ad ad = seedAd("Old radio", "me@example.com", "601111111");
        graph().spInteractorProvider.get().saveUserEntity(new UserEntity(null, "Me", new Email("me@example.com"), null));
        MainActivity activity = openProfileTab();
        UserAdsFragment mine = adsTab(activity, 0);
        View row = row(mine.layout.list, "Old radio");
        assertNotNull(row);

        row.performLongClick();
        idle();
        dialog(mine, app.profile.RemoveAdDialogFragment.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answerPassword(mine, "pw");
        assertTrue(server.ad(ad.id).deleted);
        assertNull(row(mine.layout.list, "Old radio"));

        UserAdsFragment archive = adsTab(activity, 1);
        row(archive.layout.list, "Old radio").performClick();
        idle();
        dialog(archive, app.profile.DearchiveAdDialogFragment.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answerPassword(archive, "pw");
        assertFalse(server.ad(ad.id).deleted);
        assertNull(row(archive.layout.list, "Old radio"));
        assertNotNull(row(adsTab(activity, 0).layout.list, "Old radio"));
    }

    @Test
    public void backOnTheProfileTabReturnsToTheHomeTab() {
        MainActivity activity = openProfileTab();
        activity.onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof SectionsFragment);
        assertEquals(MainTab.ADS.ordinal(), activity.layout.bottomBar.getCurrentItem());
    }

    @Test
    public void anotherUsersProfileListsTheirAdsAndRatings() {
        seedAd("Desk lamp", "Eva", "eva@example.com", "602222222");
        seedAd("Clock radio", "Eva", "eva@example.com", "602222222");
        ProfileFragment profile = openAuthorsProfile("Desk lamp", "Eva");
        MainActivity activity = (MainActivity) profile.getActivity();
        UserAdsFragment theirAds = adsTab(activity, 0);
        assertNotNull(row(theirAds.layout.list, "Desk lamp"));
        assertNotNull(row(theirAds.layout.list, "Clock radio"));
        profile.layout.viewPager.setCurrentItem(1, false);
        idle();
        assertNotNull(text(activity, activity.getString(R.string.profile_rating_empty)));
    }

    @Test
    public void aRatingReachesTheBackendAndShowsInTheirList() {
        seedAd("Tube amplifier", "Karel", "karel@example.com", "603333333");
        ProfileFragment profile = openAuthorsProfile("Tube amplifier", "Karel");
        MainActivity activity = (MainActivity) profile.getActivity();
        profile.layout.viewPager.setCurrentItem(1, false);
        idle();
        app.rating.RatingFragment ratings = (app.rating.RatingFragment) profile.getChildFragmentManager().findFragmentByTag("f1");
        ratings.layout.fab.performClick();
        idle();
        addrating.AddRatingFragment add = (addrating.AddRatingFragment) shown(activity);
        add.btnConfirm.performClick();
        idle();
        assertTrue(snacks(activity).contains(activity.getString(R.string.profile_add_rating_empty_text_error)));

        add.imgGood.performClick();
        add.txtMessage.setText("Quick and friendly");
        idle();
        add.btnConfirm.performClick();
        idle();
        BackendServer.Rating sent = server.ratings().get(server.ratings().size() - 1);
        assertEquals("Quick and friendly", sent.message);
        assertEquals("positive", sent.type);
        assertEquals("me-too@example.com", sent.fromEmail);
        assertTrue(shown(activity) instanceof ProfileFragment);
        assertNotNull(text(activity, "Quick and friendly"));
    }
}
