/*
 * Tests saved-search agents end to end against the backend server, and reads the server's agent
 * objects to check what the app sent. The @Before method seeds three ads and a phone token, and
 * each test starts from createBikesInCars. That helper creates the agent "bike" in Cars and
 * returns the only server-side agent for this device. Because the returned object is the server's
 * own, later assertions on its fields see the edits and switches made through the app. root()
 * gives the current activity's decor view for text lookups, and activity is replaced whenever a
 * test starts a new one from an intent.
 */
package cz.alrenex.bazos;

import static cz.alrenex.bazos.Screens.click;
import static cz.alrenex.bazos.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import app.ad.validation.AddAdFragment;
import app.agent3.AgentsFragment;
import app.screens.addagent.AddAgentFragment;
import backend.BackendServer;
import branetec.BraneTecFragment;
import com.google.firebase.messaging.RemoteMessage;
import cz.alrenex.bazos.firebase.MyFirebaseMessagingService;
import cz.alrenex.bazos.model.domain.Country;
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;
import cz.alrenex.bazos.screens.filters.suggestions.KeywordSuggestionsFragment;
import cz.alrenex.bazos.screens.main.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Saved-search agents: created from a keyword and a section, listed in the agents tab, their
 * results, switching off and deleting, the push message about new ads, and the shortcuts.
 */
public class AgentsTest extends AppTest {
    /**
     * The activity under test; createBikesInCars, the notification test and startWith replace it,
     * and root() always reads the current value.
     */
    private MainActivity activity;

    @Before
    public void seed() {
        // Only "Red bike" both contains "bike" and is in section "AU". "Bike rack" has the word
        // but is in "DU", and "Old van" is in "AU" without it.
        seedAd("Red bike", "AU", "101");
        seedAd("Bike rack", "DU", "121");
        seedAd("Old van", "AU", "102");
        graph().spInteractorProvider.get().setDefaultCountry(Country.CZ);
        // The token is stored under "token_cz" before any activity starts; commit() writes it
        // synchronously.
        graph().preferencesProvider.get().edit().putString("token_cz", server.verifyPhone("601123456")).commit();
    }

    @Test
    public void anAgentMadeOfAKeywordAndASectionIsStoredListedAndListsTheMatchingAds() {
        BackendServer.Agent agent = createBikesInCars();
        assertEquals("bike", agent.query);
        assertEquals("AU", agent.section);

        assertTrue(shown(activity) instanceof BraneTecFragment);
        List<String> results = texts(root());
        assertTrue(results.toString(), results.contains("Red bike"));
        assertFalse(results.contains("Bike rack"));
        assertFalse(results.contains("Old van"));

        // Going back from the results returns to the agents list, which names the agent by its
        // keyword.
        activity.onBackPressed();
        idle();
        assertTrue(shown(activity) instanceof AgentsFragment);
        assertTrue(texts(root()).contains("bike"));
    }

    @Test
    public void anAgentChangedFromItsResultsIsSentAsAnEdit() {
        BackendServer.Agent agent = createBikesInCars();
        BraneTecFragment results = (BraneTecFragment) shown(activity);
        // The edit action is fired through the toolbar menu's item id, not by tapping a rendered
        // menu view.
        results.getLayout().getToolbar().getMenu().performIdentifierAction(R.id.menu_edit_agent, 0);
        idle();
        // The edit form arrives prefilled with the agent's section, "Cars".
        assertTrue(texts(root()).toString(), texts(root()).contains("Cars"));
        enterKeyword("van");
        ((AddAgentFragment) shown(activity)).layout.getBtnCreate().performClick();
        idle();

        // There is still one agent, and the same object now carries "van", so the save went out as
        // an edit and not as a new agent.
        assertEquals(1, agents().size());
        assertEquals("van", agent.query);
        assertEquals("AU", agent.section);
        assertTrue(shown(activity) instanceof BraneTecFragment);
        assertTrue(texts(root()).toString(), texts(root()).contains("Old van"));
    }

    @Test
    public void switchingAnAgentOffAndDeletingItReachTheStandIn() {
        BackendServer.Agent agent = createBikesInCars();
        activity.onBackPressed();
        idle();

        // The row is the parent of the view showing "bike". Its first clickable switch turns the
        // agent off, and its first clickable ImageView opens the row's popup menu.
        Screens.firstClickable(agentRow(), SwitchCompat.class).performClick();
        idle();
        assertFalse(agent.active);

        Screens.firstClickable(agentRow(), ImageView.class).performClick();
        idle();
        // The popup has its own window, so its content view comes from the shadow application, not
        // from root().
        Screens.clickItem(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Delete");
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirmation dialog's positive button, the server holds no agents and the list
        // no longer shows the keyword.
        idle();
        assertTrue(agents().isEmpty());
        assertFalse(texts(root()).contains("bike"));
    }

    @Test
    public void aPushMessageSetsTheAgentsFlagAndItsNotificationOpensItsResults() {
        BackendServer.Agent agent = createBikesInCars();
        activity.onBackPressed();
        idle();
        // "NEW" must be absent before the message, so that its appearance afterwards comes from
        // the push.
        assertFalse(texts(root()).contains("NEW"));

        Bundle message = new Bundle();
        message.putString("agent_id", String.valueOf(agent.id));
        message.putString("country", "CZ");
        message.putString("title", "New ads");
        message.putString("body", "1 new ad");
        // The data bundle is wrapped as a RemoteMessage and handed directly to a service instance
        // created by Robolectric; agent_id carries the server id and country carries the domain.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
        idle();
        assertTrue(texts(root()).toString(), texts(root()).contains("NEW"));

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's content PendingIntent is unwrapped to the Intent it holds, and a new
        // MainActivity is built from that intent, as a tap would do.
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        activity = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        idle();
        assertTrue(shown(activity) instanceof BraneTecFragment);
        assertTrue(texts(root()).contains("Red bike"));
        // the results were seen: the agent's flag is cleared
        AgentCompositeId id = new AgentCompositeId(agent.id, Country.CZ);
        // The local record is keyed by the server id together with the country; blockingFirst
        // waits for the first emitted value.
        assertFalse(graph().agentLocalDataSourceProvider.get().findAgent(id).blockingFirst().value.hasNewData);
    }

    @Test
    public void eachShortcutActionOpensItsScreen() {
        BackendServer.Agent agent = createBikesInCars();

        // Each shortcut intent carries only an action, and startWith builds a fresh activity from
        // it.
        activity = startWith(new Intent("cz.alrenex.bazos.ACTION_SEARCH"));
        assertTrue(shown(activity) instanceof KeywordSuggestionsFragment);

        activity = startWith(new Intent("cz.alrenex.bazos.ACTION_ADD"));
        assertTrue(shown(activity) instanceof AddAdFragment);

        // The agent shortcut names the agent by its server id and by "CZ" as its domain.
        activity = startWith(new Intent("cz.alrenex.bazos.ACTION_AGENT")
                .putExtra("SHORTCUT_AGENT_SERVER_ID_EXTRA", agent.id)
                .putExtra("SHORTCUT_AGENT_DOMAIN_ID_EXTRA", "CZ"));
        assertTrue(shown(activity) instanceof BraneTecFragment);
        assertTrue(texts(root()).contains("Red bike"));
    }

    /** Agents tab, "Create agent", the keyword "bike" and the section Cars, then save. */
    private BackendServer.Agent createBikesInCars() {
        activity = startMainActivity();
        click(root(), "Agents");
        idle();
        click(root(), "Create agent");
        idle();
        enterKeyword("bike");
        activity.findViewById(R.id.add_agent_edit_text_section).performClick();
        idle();
        click(root(), "Cars");
        idle();
        ((AddAgentFragment) shown(activity)).layout.getBtnCreate().performClick();
        idle();
        // Exactly one agent must exist, so get(0) below is the one just created.
        assertEquals(1, agents().size());
        return agents().get(0);
    }

    /** The agent form's search text, entered on the keyword screen. */
    private void enterKeyword(String keyword) {
        activity.findViewById(R.id.add_agent_edit_text_query).performClick();
        idle();
        EditText search = activity.findViewById(R.id.edit_toolbar_search);
        search.setText(keyword);
        // IME_ACTION_DONE submits the typed text the way the keyboard's done key would.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    private MainActivity startWith(Intent intent) {
        // The shortcut intents name only an action, so the component is set here before
        // Robolectric builds MainActivity from the intent.
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity started = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return started;
    }

    private View agentRow() {
        // Takes the row to be the direct parent of the view showing "bike".
        return (View) Screens.withText(root(), "bike").getParent();
    }

    private View root() {
        // The activity window's decor view holds the toolbar and the fragment container; dialogs
        // and popups have windows of their own.
        return activity.getWindow().getDecorView();
    }

    private static List<BackendServer.Agent> agents() {
        // Only the agents stored under the device id that the app reports.
        return server.agents(graph().spInteractorProvider.get().getDeviceId());
    }

    private static void seedAd(String title, String section, String category) {
        // These seeds carry no price fields, unlike the seeds in the other tests.
        server.seedAd("title", title, "description", title, "section", section, "category", category,
                "name", "Jan", "email", "jan@example.com", "phone", "601123456", "zip_code", "11000", "password", "pw");
    }
}
