/*
 * Publishes launcher shortcuts for saved agents. updateShortcuts computes how many dynamic slots
 * remain after the manifest shortcuts. It takes the first agent list from the repository, trims it
 * to that many on the io scheduler, and hands it to setShortcuts on the main thread. setShortcuts
 * builds one shortcut per agent and replaces the dynamic set.
 */
package app.actions;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.agent.AgentMinimalData;
import cz.alrenex.bazos.R;

import app.agent2.AgentRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class ShortcutUpdater {

    public final Context context;
    public final AgentRepository shortcutRepository;

    public ShortcutUpdater(Context context, AgentRepository shortcutRepository) {
        this.context = context;
        this.shortcutRepository = shortcutRepository;
    }

    /**
     * ShortcutManager exists only from API 25 (N_MR1). The annotation only silences lint, so
     * callers must check the platform version.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    public final void updateShortcuts() {
        Object systemService = context.getSystemService(ShortcutManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…rtcutManager::class.java)");
        ShortcutManager shortcutManager = (ShortcutManager) systemService;
        // Example: a limit of 5 per activity with 1 manifest shortcut leaves room for 4 agents. A
        // negative result makes take throw inside map, and that error reaches Timber.
        int maxDynamicShortcuts = shortcutManager.getMaxShortcutCountPerActivity() - shortcutManager.getManifestShortcuts().size();
        Flowable<List<AgentMinimalData>> agents = shortcutRepository.observeAgents();
        TakeFirstFunction takeFirst = new TakeFirstFunction(maxDynamicShortcuts);
        Objects.requireNonNull(agents);
        Flowable<List<AgentMinimalData>> limitedAgents = agents.map(list -> (List<AgentMinimalData>) takeFirst.apply(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Only the first list is used; a failure is logged.
        limitedAgents.firstElement().subscribe(list -> setShortcuts(shortcutManager, list), Timber::e);
    }

    /**
     * Ids come from list position ("agent0", "agent1", ...). setDynamicShortcuts replaces the whole
     * dynamic set, so an empty list removes every agent shortcut. Each shortcut opens the main
     * activity on the agent.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    private void setShortcuts(ShortcutManager shortcutManager, List<AgentMinimalData> agents) {
        List<ShortcutInfo> shortcuts = new ArrayList<>(agents.size());
        for (int index = 0; index < agents.size(); index++) {
            AgentMinimalData agent = agents.get(index);
            // The extras carry both parts of the agent's compositeId: the server id as text and
            // the country code.
            Intent intent = new Intent()
                    .setClassName(context, "cz.alrenex.bazos.screens.main.MainActivity")
                    .setAction("cz.alrenex.bazos.ACTION_AGENT")
                    .putExtra("SHORTCUT_AGENT_SERVER_ID_EXTRA", String.valueOf(agent.compositeId.serverId))
                    .putExtra("SHORTCUT_AGENT_DOMAIN_ID_EXTRA", agent.compositeId.country.getCode());
            // An agent without a name falls back to the generic agent tab label.
            shortcuts.add(new ShortcutInfo.Builder(context, "agent" + index)
                    .setShortLabel(agent.name != null ? agent.name : context.getString(R.string.tab_agent))
                    .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcuts_agents))
                    .setIntent(intent)
                    .build());
        }
        shortcutManager.setDynamicShortcuts(shortcuts);
    }
}
