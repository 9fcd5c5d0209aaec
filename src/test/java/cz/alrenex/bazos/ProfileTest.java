/*
 * Exercises my profile, my ads and their archive, other users' profiles, ratings and profile
 * editing under Robolectric, checking both the screen and the BackendServer's records. Tests reach
 * screens through openHomeTab or openProfileTab, which set the default country to CZ before the
 * activity starts. They then find fragments by shown() or, for the profile's pages, by the tag "f"
 * plus the page position. The static helpers row, hasText and editText search view trees depth
 * first. dialog and answerPassword find dialog fragments the host registered under their class's
 * simple name; all five are package visible for reuse.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.snacks;
import static cz.alrenex.bazos.Screens.tap;
import static cz.alrenex.bazos.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import addrating.AddRatingFragment;
import app.detail.PasswordDialogFragment;
import app.profile.DearchiveAdDialogFragment;
import app.profile.ProfileFragment;
import app.profile.RemoveAdDialogFragment;
import app.profile.UserAdsFragment;
import app.rating.RatingFragment;
import backend.BackendServer;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.user.UserEntity;
import cz.alrenex.bazos.screens.main.MainActivity;
import cz.alrenex.bazos.screens.main.MainTab;
import profile.edit.EditProfileFragment;
import sections.SectionsFragment;


import org.junit.Test;
import org.robolectric.annotation.Config;

/** My profile, my ads and their archive, other users' profiles and ratings, editing my profile. */
@Config(qualifiers = "w400dp-h2000dp")
public class ProfileTest extends AppTest {

    private static MainActivity openHomeTab() {
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        // The country is set before the activity starts.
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
        // After the edit tap the shown fragment is the editor; the cast fails otherwise.
        return (EditProfileFragment) shown(activity);
    }

    @Test
    public void aTooLongEmailShowsItsErrorAndAValidEditIsKeptAfterARestart() {
        MainActivity activity = openProfileTab();
        EditProfileFragment edit = openEditProfile(activity);
        // This address is 58 characters, over the limit of 50 the error message below is formatted
        // with.
        edit.layout.emailInput.setText("a-very-long-address-of-more-than-fifty-letters@example.com");
        idle();
        edit.layout.saveButton.performClick();
        idle();
        assertTrue(snacks(activity).toString(), snacks(activity).contains(activity.getString(R.string.form_edit_error_email_toolong, 50)));
        // The invalid save stays on the editor.
        assertTrue(shown(activity) instanceof EditProfileFragment);

        edit.layout.nameInput.setText("Jana");
        edit.layout.emailInput.setText("jana@example.com");
        idle();
        edit.layout.saveButton.performClick();
        idle();
        assertTrue(shown(activity) instanceof ProfileFragment);
        assertEquals("Jana", ((ProfileFragment) shown(activity)).layout.txtUserName.getText().toString());

        // The activity is finished and a new one started, so the values below have to come from
        // what was saved.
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
        // Every seeded ad uses the same section, category, price and password "pw", which
        // answerPassword later types.
        return server.seedAd("title", title, "description", title + " for sale", "section", "EL", "category", "131",
                "name", name, "email", email, "phone", phone, "zip_code", "11000", "password", "pw",
                "price_type", "EXACT", "price", "1500");
    }

    /** The page of the profile's tab at this position, once shown. */
    private static UserAdsFragment adsTab(MainActivity activity, int position) {
        ProfileFragment profile = (ProfileFragment) shown(activity);
        // Switching without animation moves straight to the page; after idle() its fragment can be
        // found under "f" plus the position.
        profile.layout.viewPager.setCurrentItem(position, false);
        idle();
        // Returns null if the page's fragment is not attached yet.
        return (UserAdsFragment) profile.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** Opens the profile of the author of this Electronics ad from the ad's detail. */
    private static ProfileFragment openAuthorsProfile(String title, String author) {
        // From the home tab: the Electronics section, then the ad, then the author's name on its
        // detail.
        MainActivity activity = openHomeTab();
        tap(activity, "Electronics");
        tap(activity, title);
        tap(activity, author);
        return (ProfileFragment) shown(activity);
    }

    /** The list row showing this text. */
    static View row(ViewGroup list, String text) {
        // Only direct children are tested as rows; hasText searches inside each one. Returns the
        // first match, or null when none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        // contains, not equals, so a row matches when any of its texts includes the wanted text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static EditText editText(View view) {
        // Returns the first EditText in depth-first order, or null if the tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The dialog the fragment shows under this class name. */
    static AlertDialog dialog(Fragment host, Class<? extends DialogFragment> type) {
        // Looked up in the host's child fragment manager under the class's simple name; the
        // assertion names the dialog when it is missing.
        DialogFragment dialog = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
        assertNotNull(type.getSimpleName(), dialog);
        return (AlertDialog) dialog.getDialog();
    }

    static void answerPassword(Fragment host, String password) {
        AlertDialog dialog = dialog(host, PasswordDialogFragment.class);
        // The password dialog's first EditText receives the password.
        editText(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void myAdIsListedDeletingItArchivesItAndReactivatingBringsItBack() {
        // The ad's email matches the saved user's, so it lists as one of my ads.
        BackendServer.Ad ad = seedAd("Old radio", "me@example.com", "601111111");
        graph().spInteractorProvider.get().saveUserEntity(new UserEntity(null, "Me", new Email("me@example.com"), null));
        MainActivity activity = openProfileTab();
        UserAdsFragment mine = adsTab(activity, 0);
        View row = row(mine.layout.list, "Old radio");
        assertNotNull(row);
        // A synthetic press at (5, 5) with time 0.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        // The listener returns false, leaving the event unconsumed for the list.
        assertFalse("the list takes touches", shadowOf(mine.layout.list).getOnTouchListener().onTouch(mine.layout.list, down));

        // Long press, confirm removal, then password: the ad is flagged deleted on the server and
        // leaves the list.
        row.performLongClick();
        idle();
        dialog(mine, RemoveAdDialogFragment.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answerPassword(mine, "pw");
        // server.ad still finds the ad, now flagged deleted.
        assertTrue(server.ad(ad.id).deleted);
        assertNull(row(mine.layout.list, "Old radio"));

        UserAdsFragment archive = adsTab(activity, 1);
        // A plain click on an archived row asks whether to bring it back.
        row(archive.layout.list, "Old radio").performClick();
        idle();
        dialog(archive, DearchiveAdDialogFragment.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        answerPassword(archive, "pw");
        assertFalse(server.ad(ad.id).deleted);
        assertNull(row(archive.layout.list, "Old radio"));
        // Restored: flag cleared, gone from the archive page, listed again on page 0.
        assertNotNull(row(adsTab(activity, 0).layout.list, "Old radio"));
    }

    @Test
    public void backOnTheProfileTabReturnsToTheHomeTab() {
        MainActivity activity = openProfileTab();
        activity.onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof SectionsFragment);
        // Back leaves the profile tab for the sections list and the ADS tab.
        assertEquals(MainTab.ADS.ordinal(), activity.layout.bottomBar.getCurrentItem());
    }

    @Test
    public void anotherUsersProfileListsTheirAdsAndRatings() {
        seedAd("Desk lamp", "Eva", "eva@example.com", "602222222");
        // Both ads share the author's email, so the author's profile lists both.
        seedAd("Clock radio", "Eva", "eva@example.com", "602222222");
        ProfileFragment profile = openAuthorsProfile("Desk lamp", "Eva");
        MainActivity activity = (MainActivity) profile.getActivity();
        UserAdsFragment theirAds = adsTab(activity, 0);
        assertNotNull(row(theirAds.layout.list, "Desk lamp"));
        assertNotNull(row(theirAds.layout.list, "Clock radio"));
        profile.layout.viewPager.setCurrentItem(1, false);
        idle();
        // No ratings were seeded, so the ratings page shows its empty text.
        assertNotNull(text(activity, activity.getString(R.string.profile_rating_empty)));
    }

    @Test
    public void aRatingReachesTheBackendAndShowsInTheirList() {
        seedAd("Tube amplifier", "Karel", "karel@example.com", "603333333");
        graph().spInteractorProvider.get().saveUserEntity(new UserEntity(null, "Me", new Email("rater@example.com"), null));
        // A confirmed phone, as the verification leaves it: the stand-in's token for the country.
        graph().spInteractorProvider.get().prefs.edit().putString("token_cz", server.verifyPhone("603000000")).commit();
        ProfileFragment profile = openAuthorsProfile("Tube amplifier", "Karel");
        MainActivity activity = (MainActivity) profile.getActivity();
        profile.layout.viewPager.setCurrentItem(1, false);
        idle();
        RatingFragment ratings = (RatingFragment) profile.getChildFragmentManager().findFragmentByTag("f1");
        ratings.layout.fab.performClick();
        idle();
        AddRatingFragment add = (AddRatingFragment) shown(activity);
        // Confirming with nothing chosen or written shows the empty-text error.
        add.btnConfirm.performClick();
        idle();
        assertTrue(snacks(activity).contains(activity.getString(R.string.profile_add_rating_empty_text_error)));

        add.imgGood.performClick();
        add.txtMessage.setText("Quick and friendly");
        idle();
        add.btnConfirm.performClick();
        idle();
        // The newest server rating is the one just sent.
        BackendServer.Rating sent = server.ratings().get(server.ratings().size() - 1);
        assertEquals("Quick and friendly", sent.message);
        // A good rating reaches the server as type "positive", sent from the saved user's email.
        assertEquals("positive", sent.type);
        assertEquals("rater@example.com", sent.fromEmail);
        assertTrue(shown(activity) instanceof ProfileFragment);
        assertNotNull(text(activity, "Quick and friendly"));

        // Karel's own profile lists it among his reviews.
        activity.finish();
        // Saving the author's email as the user makes the profile tab show the author's own
        // profile.
        graph().spInteractorProvider.get().saveUserEntity(new UserEntity(null, "Karel", new Email("karel@example.com"), null));
        MainActivity own = openProfileTab();
        ((ProfileFragment) shown(own)).layout.viewPager.setCurrentItem(2, false);
        idle();
        // Page 2 of one's own profile lists the reviews received.
        assertNotNull(text(own, "Quick and friendly"));
    }
}
