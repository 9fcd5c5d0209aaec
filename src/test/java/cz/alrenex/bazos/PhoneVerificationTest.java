/*
 * Runs phone verification from end to end under Robolectric. An action on the main screen starts a
 * BaseFragmentActivity hosting ConfirmPhoneFragment for a result; the test builds that activity
 * from the recorded intent, types a phone, enters the code the BackendServer recorded, and hands
 * the result back by hand. The helpers run in order: startMain (directly or through
 * verifyFromMyProfile), verificationStarted, open, sendPhone, enterCode, returnResult.
 * verificationStarted and returnResult both act on the main controller that startMain stores.
 * open, sendPhone and enterCode are static and package visible so other tests can reuse them.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.tap;
import static cz.alrenex.bazos.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import addrating.AddRatingFragment;
import app.profile.ProfileFragment;
import app.rating.RatingFragment;
import app.verify.ConfirmPhoneFragment;
import app.verify.VerifyCodeFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.user.UserEntity;
import cz.alrenex.bazos.screens.base.activity.BaseFragmentActivity;
import cz.alrenex.bazos.screens.main.MainActivity;
import cz.alrenex.bazos.screens.main.MainTab;
import profile.edit.EditProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Phone verification with the code the stand-in sends, and the answers that ask for it. */
@Config(qualifiers = "w400dp-h2000dp")
public class PhoneVerificationTest extends AppTest {

    /** The main screen's lifecycle, to send it to the background while the verification runs. */
    private ActivityController<MainActivity> main;

    private MainActivity startMain() {
        // Set before the activity is built; the token and phone are later read back for CZ.
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        // setup() runs create, start and resume; the controller is kept for the pause, stop and
        // restart steps later.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    /** Opens my profile's edit screen with this phone typed in, then taps "verify". */
    private MainActivity verifyFromMyProfile(String phone) {
        MainActivity activity = startMain();
        activity.layout.bottomBar.setCurrentItem(MainTab.PROFILE.ordinal());
        idle();
        ((ProfileFragment) shown(activity)).layout.imgEdit.performClick();
        idle();
        EditProfileFragment edit = (EditProfileFragment) shown(activity);
        // The number typed here is the one the verify link acts on; sendPhone types a number again
        // on the confirm screen.
        edit.layout.phoneInput.setText(phone);
        idle();
        edit.layout.verifyLink.performClick();
        idle();
        return activity;
    }

    /** The verification the app started for a result; the starting screen goes to the background. */
    private Intent verificationStarted() {
        // Robolectric records the started activity instead of launching it; this takes it off the
        // queue and yields null once nothing is left.
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        assertNotNull("no verification started", started);
        // The intent names the fragment to host in its "fragment" extra.
        assertEquals(ConfirmPhoneFragment.class.getName(), started.intent.getStringExtra("fragment"));
        // Puts the main screen behind the verification, as a real launch would; returnResult
        // restarts and resumes it.
        main.pause().stop();
        return started.intent;
    }

    static BaseFragmentActivity open(Intent intent) {
        // Built from the recorded intent, so it carries the extra that selects
        // ConfirmPhoneFragment.
        BaseFragmentActivity verification = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
        idle();
        return verification;
    }

    static VerifyCodeFragment sendPhone(BaseFragmentActivity verification, String phone) {
        ConfirmPhoneFragment confirm = (ConfirmPhoneFragment) verification.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        confirm.layout.phoneInput.setText(phone);
        confirm.layout.continueButton.performClick();
        idle();
        // After continue the same container should hold the code screen; the cast fails if the
        // phone step did not advance.
        return (VerifyCodeFragment) verification.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void enterCode(VerifyCodeFragment code, String value) {
        code.layout.getCodeLayout().getEditText().setText(value);
        code.layout.btnContinue.performClick();
        idle();
    }

    /** Hands the finished verification's result back to the screen that started it. */
    private void returnResult(Intent started, BaseFragmentActivity verification) {
        // The verification must have finished itself after setting its result.
        assertTrue(verification.isFinishing());
        main.restart();
        // Robolectric does not deliver results by itself: the original intent is passed with the
        // result code and data the verification set, so the request matches.
        shadowOf(main.get()).receiveResult(started, shadowOf(verification).getResultCode(), shadowOf(verification).getResultIntent());
        // Resumed after the result arrives, following Android's order of restart, result, then
        // resume.
        main.resume();
        idle();
    }

    @Test
    public void theStandInsCodeStoresTheTokenAndLaterCallsCarryIt() {
        MainActivity activity = verifyFromMyProfile("605555555");
        Intent started = verificationStarted();
        BaseFragmentActivity verification = open(started);
        VerifyCodeFragment code = sendPhone(verification, "605555555");
        // lastCode gives the code the server issued for this number, so entering it completes the
        // verification.
        enterCode(code, server.lastCode("605555555"));
        returnResult(started, verification);
        assertTrue(Screens.snacks(activity).contains(activity.getString(R.string.profile_edit_phone_confirmed)));
        // A confirmed phone leaves a token and the number saved for the country.
        assertNotNull(graph().spInteractorProvider.get().getTokenFor(Country.CZ));
        assertEquals("605555555", graph().spInteractorProvider.get().getSavedPhoneNumber(Country.CZ));

        // the first message has left when the second one comes
        letMessagesTimeOut();
        ((EditProfileFragment) shown(activity)).layout.verifyLink.performClick();
        idle();

        // With the number already confirmed, tapping verify again shows the already-confirmed
        // message.
        assertTrue(Screens.snacks(activity).toString(), Screens.snacks(activity).contains(activity.getString(R.string.profile_edit_phone_already_confirmed)));
    }

    @Test
    public void aWrongCodeShowsItsError() {
        verifyFromMyProfile("606666666");
        BaseFragmentActivity verification = open(verificationStarted());
        VerifyCodeFragment code = sendPhone(verification, "606666666");
        // Picks a code that differs from the issued one: if the server's code is 1234567 the test
        // uses 7654321, otherwise 1234567.
        String wrong = server.lastCode("606666666").equals("1234567") ? "7654321" : "1234567";
        enterCode(code, wrong);
        // trim() drops any surrounding whitespace in the error text.
        assertEquals("Wrong code", code.layout.getCodeLayout().getError().toString().trim());
        assertFalse(verification.isFinishing());
        // A wrong code leaves the verification open and stores no token.
        assertNull(graph().spInteractorProvider.get().getTokenFor(Country.CZ));
    }

    @Test
    public void theSmsRetrieverBroadcastFillsTheCode() {
        verifyFromMyProfile("607777777");
        BaseFragmentActivity verification = open(verificationStarted());
        VerifyCodeFragment code = sendPhone(verification, "607777777");
        Bundle extras = new Bundle();
        // A SUCCESS status is what marks the broadcast as a received message.
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // The code sits inside the message text, so the app has to pick it out of the body.
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + server.lastCode("607777777") + "\nFA+9qCX9VSu");
        // Google Play services sends it holding the permission the receiver asks of its senders.
        shadowOf(verification.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // Sent through the application so the receiver registered for SMS_RETRIEVED_ACTION gets
        // it.
        verification.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        idle();
        // The field holds exactly the issued code, with no surrounding text.
        assertEquals(server.lastCode("607777777"), code.layout.getCodeLayout().getEditText().getText().toString());
    }

    @Test
    public void aReviewAnsweredWithCode1OpensTheVerificationAndIsSentAfterIt() {
        // Another user's ad, seeded where the Electronics tap leads.
        server.seedAd("title", "Vinyl player", "description", "Vinyl player for sale", "section", "EL", "category", "131",
                "name", "Olga", "email", "olga@example.com", "phone", "608888888", "zip_code", "11000", "password", "pw",
                "price_type", "EXACT", "price", "900");
        // A saved user but no token for CZ, so sending a review has to ask for verification first.
        graph().spInteractorProvider.get().saveUserEntity(new UserEntity(null, "Me", new Email("unverified@example.com"), null));
        MainActivity activity = startMain();
        tap(activity, "Electronics");
        tap(activity, "Vinyl player");
        tap(activity, "Olga");
        ProfileFragment profile = (ProfileFragment) shown(activity);
        // Page 1 of the profile's pager holds the ratings; its fragment is found under tag "f1".
        profile.layout.viewPager.setCurrentItem(1, false);
        idle();
        ((RatingFragment) profile.getChildFragmentManager().findFragmentByTag("f1")).layout.fab.performClick();
        idle();
        AddRatingFragment add = (AddRatingFragment) shown(activity);
        add.imgBad.performClick();
        add.txtMessage.setText("Never came");
        idle();
        // Counted first, to show that the confirm tap posts nothing on its own.
        int before = server.ratings().size();
        add.btnConfirm.performClick();
        idle();
        assertEquals(before, server.ratings().size());

        // The confirm tap started a verification instead of sending the review.
        Intent started = verificationStarted();
        BaseFragmentActivity verification = open(started);
        // A number different from the ad author's phone.
        enterCode(sendPhone(verification, "609999999"), server.lastCode("609999999"));
        returnResult(started, verification);
        assertEquals(before + 1, server.ratings().size());
        // get(before) is the one rating appended after the verification, carrying the message
        // typed earlier.
        assertEquals("Never came", server.ratings().get(before).message);
        assertTrue(shown(activity) instanceof ProfileFragment);
        // The app returns to the author's profile, which now shows the new review.
        assertNotNull(text(activity, "Never came"));
    }
}
