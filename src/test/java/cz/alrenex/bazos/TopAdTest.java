/*
 * Tests topping one's own ad. openTop stores a user whose phone is confirmed, seeds that user's ad
 * from this device and walks Books, then the ad, then the top action. Each test then pays with an
 * in-app product or a voucher and checks the server's topCount. BillingStore keeps queued and
 * consumed purchases across tests, so it is reset after each one.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.AddAdTest.click;
import static cz.alrenex.bazos.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.obnetor.TopAdVoucherFragment;
import backend.BackendServer;
import com.android.billingclient.api.BillingStore;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.Email;
import cz.alrenex.bazos.model.domain.Phone;
import cz.alrenex.bazos.model.user.UserEntity;
import cz.alrenex.bazos.screens.main.MainActivity;
import topad.TopAdFragment;

import org.junit.After;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;

/**
 * Topping one's own ad: the in-app products (an unpaid attempt, a purchase the test queued) and a
 * voucher code (valid, wrong).
 */
public class TopAdTest extends AppTest {
    /**
     * The same number goes into the stored user, the phone token and the seeded ad, which makes
     * the ad the user's own.
     */
    static final String PHONE = "+420601222333";
    static final String PRODUCT = "Top the ad 1x";

    MainActivity activity;
    BackendServer.Ad ad;

    @After
    public void forgetPurchases() {
        BillingStore.reset();
    }

    /** One's own ad (titles differ per test), placed from this device with a confirmed phone, and its top screen. */
    TopAdFragment openTop(String title) {
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        graph().spInteractorProvider.get().saveUserEntity(new UserEntity(new Phone.Number(PHONE), "Petr", new Email("petr@example.com"), "pw"));
        // The token comes from the server's own phone check, so the app treats the phone as
        // confirmed.
        graph().spInteractorProvider.get().prefs.edit().putString("token_cz", server.verifyPhone(PHONE)).commit();
        activity = startMainActivity();
        ad = server.seedAd("title", title, "description", "Hardback, 300 pages.", "section", "KN", "category", "161",
                "name", "Petr", "email", "petr@example.com", "phone", PHONE, "zip_code", "11000", "password", "pw",
                "price_type", "EXACT", "price", "250");
        // Taken after the activity has started; iterator().next() throws if the server knows no
        // device yet.
        ad.ownerDevice = server.deviceIds().iterator().next();
        click(shown(activity).getView(), "Books");
        idle();
        click(shown(activity).getView(), title);
        idle();
        click(shown(activity).getView(), activity.getString(R.string.ad_detail_top_ad));
        idle();
        TopAdFragment top = (TopAdFragment) shown(activity);
        // the products arrive from the billing store
        AppTest.await(() -> texts(top.getView()).contains(PRODUCT) ? top : null);
        return top;
    }

    @Test
    public void theProductsShowAndAnUnpaidPurchaseDoesNotTopTheAd() {
        TopAdFragment top = openTop("Atlas of birds");
        assertTrue(texts(top.getView()).toString(), texts(top.getView()).contains("49 Kč"));
        // Nothing is queued in BillingStore, so this purchase is not paid.
        click(top.getView(), PRODUCT);
        idle();
        // a cancelled purchase only ends the progress: no error, the products stay on screen
        assertTrue(Screens.snacks(activity).toString(), Screens.snacks(activity).isEmpty());
        assertTrue(texts(top.getView()).contains(PRODUCT));
        assertEquals(0, server.ad(ad.id).topCount);
        // No purchase is consumed, which matches the topCount of 0 above.
        assertTrue(BillingStore.consumedPurchases().isEmpty());
        assertTrue(shown(activity) instanceof TopAdFragment);
    }

    @Test
    public void aPurchaseTheTestQueuedTopsTheAd() {
        TopAdFragment top = openTop("Atlas of fish");
        // The product is queued before the click, so the purchase flow that the click starts finds
        // it.
        BillingStore.queuePurchase("cz.bazos.top1");
        click(top.getView(), PRODUCT);
        idle();
        assertEquals(1, server.ad(ad.id).topCount);
        // Exactly one purchase is consumed for exactly one top.
        assertEquals(1, BillingStore.consumedPurchases().size());
        assertEquals(activity.getString(R.string.top_ad_success_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aValidVoucherTopsTheAd() {
        TopAdVoucherFragment voucher = voucherTab(openTop("Atlas of trees"));
        String code = server.voucherCodes().get(0);
        voucher.layout.codeInput.setText(code);
        voucher.layout.btnPay.performClick();
        idle();
        assertEquals(1, server.ad(ad.id).topCount);
        // A valid code is used up on the server and cannot be used again.
        assertFalse(server.voucherCodes().contains(code));
        assertEquals(activity.getString(R.string.top_ad_success_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongVoucherShowsItsError() {
        TopAdVoucherFragment voucher = voucherTab(openTop("Atlas of stars"));
        voucher.layout.codeInput.setText("WRONG123");
        voucher.layout.btnPay.performClick();
        idle();
        // String.valueOf turns a missing error into "null", and trim drops the whitespace around
        // the message.
        assertEquals("Invalid voucher code", String.valueOf(voucher.layout.txtInputLayoutCode.getError()).trim());
        assertEquals(0, server.ad(ad.id).topCount);
    }

    static TopAdVoucherFragment voucherTab(TopAdFragment top) {
        // Page 1 is the voucher tab; passing false switches without scrolling, and idle lets its
        // fragment attach before the search below.
        top.layout.viewPager.setCurrentItem(1, false);
        idle();
        for (Fragment f : top.getChildFragmentManager().getFragments()) {
            if (f instanceof TopAdVoucherFragment) return (TopAdVoucherFragment) f;
        }
        throw new AssertionError("no voucher tab in " + top.getChildFragmentManager().getFragments());
    }
}
