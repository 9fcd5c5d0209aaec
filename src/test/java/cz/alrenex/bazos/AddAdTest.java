/*
 * Drives the ad form on the ADD tab through Robolectric against the test backend server, then
 * checks what that server has stored. openForm prepares a signed-in user and returns the form, and
 * passes the activity back through a one-element array. pickSectionCategoryAndPlace walks the
 * section, category and place pickers, and each test reads the shown form again after it. The
 * helpers click, find and dump search the view tree: find returns the first view of a type, click
 * taps a text and scrolls a list when there is one, and dump renders the tree for failure
 * messages. Steps that start app work are followed by idle(), so queued main-thread and background
 * work has finished before the next check.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.snacks;
import static cz.alrenex.bazos.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.PasswordDialogFragment;

import app.ad.validation.AddAdFragment;
import app.ad.validation.SpeechDialog;
import app.addphoto.AddPhotoDialog;
import app.dallanix.AdAddedFragment;
import app.obnetor.TopAdVoucherFragment;
import backend.BackendServer;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.user.UserEntity;
import cz.alrenex.bazos.screens.main.MainActivity;
import cz.alrenex.bazos.screens.main.MainTab;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/**
 * Adding an ad on the ADD tab (photos from the gallery, the published screen, the ad in its
 * section's list), the form's validation, and editing an ad from its detail.
 */
public class AddAdTest extends AppTest {
    /**
     * The phone carried by the saved user and confirmed by the server; the first test expects the
     * form's phone field to be prefilled with it.
     */
    static final String PHONE = "+420777123456";

    /** A saved user with a confirmed phone, the ADD tab open. */
    static AddAdFragment openForm(MainActivity[] holder) {
        // Country, user and token are all written before the activity is created. The token is
        // what server.verifyPhone returns for PHONE, stored under "token_cz", and commit() writes
        // it synchronously, unlike apply().
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        graph().spInteractorProvider.get().saveUserEntity(new UserEntity(new Phone.Number(PHONE), "Jan", new Email("jan@example.com"), "secret"));
        graph().spInteractorProvider.get().prefs.edit().putString("token_cz", server.verifyPhone(PHONE)).commit();
        MainActivity activity = startMainActivity();
        // The tab index is MainTab.ADD's ordinal, so this relies on the bottom bar's items
        // following the enum's declaration order.
        activity.layout.bottomBar.setCurrentItem(MainTab.ADD.ordinal());
        idle();
        // The activity leaves through holder because the return value is already the form; callers
        // pass a fresh one-element array and read index 0.
        holder[0] = activity;
        // Throws ClassCastException if the container shows anything other than the ad form at this
        // point.
        return (AddAdFragment) shown(activity);
    }

    /** Picks the section and category through their lists and the place through its search. */
    static void pickSectionCategoryAndPlace(MainActivity activity, AddAdFragment form) {
        pickSectionCategoryAndPlace(activity, form, "Cars", "Passenger cars");
    }

    /**
     * Each field opens a picker that takes over the fragment container, so every click searches
     * shown(activity) afresh instead of the form. The idle() after each step lets a picker appear
     * or close before the next lookup.
     */
    static void pickSectionCategoryAndPlace(MainActivity activity, AddAdFragment form, String section, String category) {
        form.ui.getInputLayoutSection().editText.performClick();
        idle();
        click(shown(activity).getView(), section);
        idle();
        form.ui.getInputLayoutCategory().editText.performClick();
        idle();
        click(shown(activity).getView(), category);
        idle();
        form.ui.inputLayoutLocation.editText.performClick();
        idle();
        // The place picker's search box sits in the activity's toolbar, so it is found by id on
        // the activity. Typing "110" is expected to list "Praha 1, 11000", whose label is then
        // clicked.
        EditText query = activity.findViewById(R.id.edit_toolbar_search);
        query.setText("110");
        idle();
        click(shown(activity).getView(), "Praha 1, 11000");
        idle();
    }

    @Test
    public void aFilledFormWithTwoPhotosIsPublishedAndFoundInItsSection() throws Exception {
        MainActivity[] holder = new MainActivity[1];
        AddAdFragment form = openForm(holder);
        MainActivity activity = holder[0];
        assertEquals(PHONE, form.ui.editPhoneNumber.getText().toString());

        form.ui.editName.setText("Red city bike");
        form.ui.getEditDescription().setText("Seven gears, new tyres.");
        form.ui.getEditPrice().setText("4500");
        pickSectionCategoryAndPlace(activity, form);
        // The pickers replaced the form in the container, so the form shown after them is read
        // again instead of reusing the earlier reference.
        form = (AddAdFragment) shown(activity);

        // the photo box opens the photo dialog; the gallery gives two pictures at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        form.ui.photoContainer.performClick();
        idle();
        // The photo dialog is a child of the form, tagged with its fully qualified class name.
        AddPhotoDialog dialog = (AddPhotoDialog) form.getChildFragmentManager().findFragmentByTag(AddPhotoDialog.class.getName());
        dialog.layout.galleryButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent wraps the real request in EXTRA_INTENT, so the action is checked on
        // the inner intent.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Intent picked = new Intent();
        picked.setClipData(new ClipData("photos", new String[]{"image/jpeg"}, new ClipData.Item(photo("a.jpg"))));
        picked.getClipData().addItem(new ClipData.Item(photo("b.jpg")));
        // Two ClipData items in one result model a multi-select from the gallery; the result is
        // delivered against the request the activity started.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        idle();
        assertEquals(View.VISIBLE, form.ui.listSelectedImages.getVisibility());
        assertEquals(3, form.ui.listSelectedImages.getAdapter().getItemCount());

        // The count taken before sending lets the test check that exactly one ad was added and
        // take the new one as the last in the list.
        int before = server.ads().size();
        form.ui.insertButton.performClick();
        idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof AdAddedFragment);
        List<BackendServer.Ad> ads = server.ads();
        assertEquals(before + 1, ads.size());
        BackendServer.Ad ad = ads.get(ads.size() - 1);
        assertEquals("Red city bike", ad.title);
        // Picking "Cars" must reach the server as section "AU", and both photos must arrive.
        assertEquals("AU", ad.section);
        assertEquals(2, ad.images.size());

        // The published ad must also show up when browsing: the ADS tab, the Cars section, then
        // the texts of its list.
        activity.layout.bottomBar.setCurrentItem(MainTab.ADS.ordinal());
        idle();
        click(shown(activity).getView(), "Cars");
        idle();
        assertTrue(texts(shown(activity).getView()).toString(), texts(shown(activity).getView()).contains("Red city bike"));
    }

    @Test
    public void anEmptyTitleOrATooLongEmailShowsItsErrorAndSendsNothing() {
        MainActivity[] holder = new MainActivity[1];
        AddAdFragment form = openForm(holder);
        MainActivity activity = holder[0];
        // The title stays empty for the first send while the other fields are filled, so the
        // title's check is the one expected to fail.
        form.ui.getEditDescription().setText("Seven gears, new tyres.");
        form.ui.getEditPrice().setText("4500");
        pickSectionCategoryAndPlace(activity, form);
        form = (AddAdFragment) shown(activity);
        int before = server.ads().size();

        form.ui.insertButton.performClick();
        idle();
        assertTrue(snacks(activity).toString(), snacks(activity).contains(activity.getString(R.string.form_edit_error_title_empty)));

        // the first message has left when the second one comes
        letMessagesTimeOut();
        form.ui.editName.setText("Red city bike");
        // This address has 58 characters (46 before the @ plus 12 in "@example.com"), more than
        // the 50 that the expected message is formatted with.
        form.ui.editEmail.setText("a-very-long-address-of-more-than-fifty-letters@example.com");
        form.ui.insertButton.performClick();
        idle();
        assertTrue(snacks(activity).toString(), snacks(activity).contains(activity.getString(R.string.form_edit_error_email_toolong, 50)));
        // Neither send reached the server: the ad count is unchanged and the form is still on
        // screen.
        assertEquals(before, server.ads().size());
        assertTrue(shown(activity) instanceof AddAdFragment);
    }

    @Test
    public void anAdOfAPaidSectionIsInsertedWithAVoucherCode() {
        MainActivity[] holder = new MainActivity[1];
        AddAdFragment form = openForm(holder);
        MainActivity activity = holder[0];
        form.ui.editName.setText("Piano lessons");
        form.ui.getEditDescription().setText("For beginners, at your place.");
        form.ui.getEditPrice().setText("400");
        // This section and category lead to TopAdVoucherFragment instead of publishing straight
        // away.
        pickSectionCategoryAndPlace(activity, form, "Services", "Lessons");
        form = (AddAdFragment) shown(activity);
        int before = server.ads().size();
        form.ui.insertButton.performClick();
        idle();

        TopAdVoucherFragment voucher = (TopAdVoucherFragment) shown(activity);
        // Nothing is stored until the voucher is paid.
        assertEquals(before, server.ads().size());
        // Takes the first code the server offers; get(0) throws if the server holds none.
        String code = server.voucherCodes().get(0);
        voucher.layout.codeInput.setText(code);
        voucher.layout.btnPay.performClick();
        idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof AdAddedFragment);
        BackendServer.Ad ad = server.ads().get(server.ads().size() - 1);
        assertEquals("Piano lessons", ad.title);
        assertEquals("SL", ad.section);
        assertTrue(ad.topped);
        // Paying marks the stored ad as topped and removes the used code from the server's list.
        assertTrue(!server.voucherCodes().contains(code));
    }

    @Test
    public void editingAnAdAsksForItsPasswordAndChangesTheStoredAd() {
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        MainActivity activity = startMainActivity();
        // The ad is seeded directly on the server, with the password the dialog receives later.
        BackendServer.Ad ad = server.seedAd("title", "Old lamp", "description", "Brass table lamp.", "section", "DU", "category", "122",
                "name", "Eva", "email", "eva@example.com", "phone", "+420600111222", "zip_code", "11000", "password", "lamp1",
                "price_type", "EXACT", "price", "300");
        // the ad was placed from this device, whose phone is not confirmed: editing needs the password
        ad.ownerDevice = server.deviceIds().iterator().next();
        // The owner set above is the first device id the server has recorded, so the app must have
        // registered by now, or next() throws NoSuchElementException.
        click(shown(activity).getView(), "Home and garden");
        idle();
        click(shown(activity).getView(), "Old lamp");
        idle();
        Fragment detail = shown(activity);
        click(detail.getView(), activity.getString(R.string.ad_detail_edit));
        idle();

        // Here the dialog is tagged with the simple class name, unlike the photo and speech
        // dialogs, which are looked up by their full names.
        DialogFragment password = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag(PasswordDialogFragment.class.getSimpleName());
        assertNotNull(password);
        // The password goes into the first EditText in the dialog's view tree, and the positive
        // button then confirms it.
        find(password.getDialog().getWindow().getDecorView(), EditText.class).setText("lamp1");
        ((AlertDialog) password.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The edit opens the same AddAdFragment, prefilled with the stored title.
        AddAdFragment form = (AddAdFragment) shown(activity);
        assertEquals("Old lamp", form.ui.editName.getText().toString());
        form.ui.editName.setText("Old brass lamp");
        form.ui.insertButton.performClick();
        idle();
        assertTrue(String.valueOf(shown(activity)), shown(activity) instanceof AdAddedFragment);
        // The change is checked on the server's copy, looked up by the seeded ad's id.
        assertEquals("Old brass lamp", server.ad(ad.id).title);
    }

    @Test
    public void dictatedWordsGoIntoTheDescription() throws Exception {
        MainActivity[] holder = new MainActivity[1];
        AddAdFragment form = openForm(holder);
        // a speech recognizer is installed and the microphone allowed
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName service = new ComponentName("com.example.voice", "com.example.voice.Recognizer");
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        ResolveInfo voiceInput = new ResolveInfo();
        voiceInput.activityInfo = new ActivityInfo();
        voiceInput.activityInfo.packageName = "com.example.voice";
        voiceInput.activityInfo.name = "com.example.voice.VoiceInput";
        packages.addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), voiceInput);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The existing text ends with a comma, so the check can see the dictated words appended
        // after it.
        form.ui.getEditDescription().setText("Red bike,");

        form.ui.speechButton.performClick();
        idle();
        SpeechDialog dialog = (SpeechDialog) form.getChildFragmentManager().findFragmentByTag(SpeechDialog.class.getName());
        // Opening the dialog starts listening at once.
        assertTrue(dialog.listening);
        Bundle words = new Bundle();
        words.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(java.util.Arrays.asList("seven gears")));
        // The same phrase arrives first as a partial result and then as a final one. The expected
        // text holds it only once, after the earlier text and one space, and listening has stopped
        // after the final result.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(words);
        idle();
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(words);
        idle();
        assertEquals("Red bike, seven gears", form.ui.getEditDescription().getText().toString());
        assertTrue(!dialog.listening);
    }

    /** A JPEG picture in a file the gallery hands over. */
    static Uri photo(String name) throws Exception {
        // Writes a 64×48 ARGB bitmap as JPEG at quality 90 into the app's files directory; a
        // second call with the same name overwrites the file.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    // ---- finding what a screen shows

    /** Clicks what shows the text, scrolling the lists down to it when needed. */
    static void click(View root, String text) {
        // Without a RecyclerView in the tree, the lookup is retried through AppTest.await for up
        // to 10 s. With one, it is checked once, then the first list found is scrolled 400 px at a
        // time, at most 20 times (8000 px), with a new look after each scroll.
        RecyclerView list = find(root, RecyclerView.class);
        View v = list == null ? AppTest.await(() -> Screens.withText(root, text)) : Screens.withText(root, text);
        for (int i = 0; v == null && list != null && i < 20; i++) {
            list.scrollBy(0, 400);
            idle();
            v = Screens.withText(root, text);
        }
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // On failure, the message carries the whole rendered view tree.
        if (v == null) throw new AssertionError("nothing clickable shows " + text + " in " + dump(root, ""));
        v.performClick();
    }

    /**
     * Renders one line per view, indented two spaces per depth level. Each line has the class
     * name, "clickable" and "hidden" flags, and a TextView's text in quotes; children follow their
     * parent.
     */
    static String dump(View v, String indent) {
        StringBuilder b = new StringBuilder("\n" + indent + v.getClass().getSimpleName() + (v.isClickable() ? " clickable" : "") + (v.getVisibility() != View.VISIBLE ? " hidden" : "") + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i), indent + "  "));
        return b.toString();
    }

    /**
     * Searches depth-first, parent before children, starting with the root itself; returns the
     * first view of the type, or null when there is none.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
