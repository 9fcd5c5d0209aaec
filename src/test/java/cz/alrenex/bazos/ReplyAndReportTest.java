/*
 * Drives an ad's detail screen to the email reply form and to the report flow, then checks the
 * BackendServer's outbox for the mail each one sends. seed, openMusic and showsContacted come from
 * AdScreensTest. mails filters the outbox by kind and ad id, so only mail for that action and ad
 * is counted.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.shows;
import static cz.alrenex.bazos.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;

import androidx.fragment.app.Fragment;

import app.adreport.AdMarkPagerFragment;
import app.adreport.AdReportFragment;
import backend.BackendServer;
import cz.alrenex.bazos.screens.main.MainActivity;
import emailreply.EmailReplyFragment;
import emailreply.EmailReplyLayout;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** From an ad's detail: a reply to the advertiser by email, and a report of the ad. */
public class ReplyAndReportTest extends AdScreensTest {

    private static List<BackendServer.Mail> mails(String kind, BackendServer.Ad ad) {
        // Kind is "reply" or "report" here; matching the ad id separates ads seeded in one test.
        return server.outbox().stream().filter(m -> m.kind.equals(kind) && m.adId == ad.id).collect(Collectors.toList());
    }

    private static EmailReplyLayout openReply(MainActivity activity, String title) {
        tap(activity, title);
        // The detail's email button opens EmailReplyFragment, whose layout is returned.
        tap(activity, activity.getString(R.string.ad_detail_email));
        return ((EmailReplyFragment) shown(activity)).getLayout();
    }

    @Test
    public void aReplyReachesTheAdvertiserAndTheAdIsContacted() {
        BackendServer.Ad ad = seed("Cello", "151", "601000011");
        // The email is written straight into preferences; the form fills its field from it.
        graph().preferencesProvider.get().edit().putString("user_entity_email", "eva@example.com").apply();
        MainActivity activity = openMusic();
        EmailReplyLayout form = openReply(activity, "Cello");
        assertEquals("eva@example.com", form.getEmailLayout().getEditText().getText().toString());
        form.getBodyLayout().getEditText().setText("Is it still for sale?");
        idle();
        form.sendButton.performClick();
        idle();

        List<BackendServer.Mail> sent = mails("reply", ad);
        assertEquals(1, sent.size());
        assertEquals("eva@example.com", sent.get(0).from);
        assertEquals("Is it still for sale?", sent.get(0).message);
        // showsContacted checks that the listing now marks the ad as contacted.
        showsContacted(activity, "Cello");
    }

    @Test
    public void aBadEmailShowsItsErrorAndSendsNothing() {
        BackendServer.Ad ad = seed("Flute", "151", "601000012");
        MainActivity activity = openMusic();
        EmailReplyLayout form = openReply(activity, "Flute");
        // The field is a plain-text email input.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, form.getEmailLayout().getEditText().getInputType());
        // An address without "@" is rejected with the empty-fields message, and no mail is sent.
        form.getEmailLayout().getEditText().setText("eva.example.com");
        form.getBodyLayout().getEditText().setText("Is it still for sale?");
        idle();
        form.sendButton.performClick();
        idle();

        shows(activity, activity.getString(R.string.ad_detail_email_empty_fields));
        assertTrue(mails("reply", ad).isEmpty());
    }

    @Test
    public void aReportReachesTheStandInWithItsReason() {
        BackendServer.Ad ad = seed("Fake trumpet", "151", "601000013");
        MainActivity activity = openMusic();
        tap(activity, "Fake trumpet");
        tap(activity, activity.getString(R.string.ad_detail_report));
        // Picking the spam reason opens the report pager.
        tap(activity, activity.getString(R.string.dialog_ad_detail_mark_wrong_spam));

        AdReportFragment report = null;
        // The pager holds several report fragments; the resumed one is the visible page. If none
        // is resumed, report stays null and the next line fails.
        for (Fragment f : ((AdMarkPagerFragment) shown(activity)).getChildFragmentManager().getFragments()) {
            if (f instanceof AdReportFragment && f.isResumed()) report = (AdReportFragment) f;
        }
        report.getLayout().editNote.getEditText().setText("Sold elsewhere as a scam");
        idle();
        report.getLayout().btnSend.performClick();
        idle();

        List<BackendServer.Mail> sent = mails("report", ad);
        assertEquals(1, sent.size());
        // The reason reaches the server as type "SPAM".
        assertEquals("SPAM", sent.get(0).type);
        assertEquals("Sold elsewhere as a scam", sent.get(0).message);
        shows(activity, activity.getString(R.string.ad_detail_ad_marked));
    }
}
