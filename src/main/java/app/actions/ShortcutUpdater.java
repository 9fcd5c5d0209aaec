package app.actions;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.Objects;

import app.agent2.AgentRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;

public final class ShortcutUpdater {

    public final Context context;
    public final AgentRepository shortcutRepository;

    public ShortcutUpdater(Context context, AgentRepository shortcutRepository) {
        this.context = context;
        this.shortcutRepository = shortcutRepository;
    }

    /**
     * TargetApi only silences lint. ShortcutManager needs API 25, so callers must check the
     * version themselves.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    public final void updateShortcuts() {
        Object systemService = context.getSystemService(ShortcutManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…rtcutManager::class.java)");
        ShortcutManager shortcutManager = (ShortcutManager) systemService;
        // Free slots are the per-activity limit minus manifest shortcuts. For example, a limit of
        // 5 with 2 manifest shortcuts leaves 3. The value can be 0.
        int maxDynamicShortcuts = shortcutManager.getMaxShortcutCountPerActivity() - shortcutManager.getManifestShortcuts().size();
        Flowable agents = shortcutRepository.observeAgents();
        TakeFirstFunction takeFirst = new TakeFirstFunction(maxDynamicShortcuts);
        Objects.requireNonNull(agents);
        Flowable limitedAgents = ec.a_2.r(ec.a_2.P(new qc.m_2<>(agents, takeFirst)));
        ActionConsumer onNext = new ActionConsumer(shortcutManager, this);
        ConsumerDispatch onError = ConsumerDispatch.ONE_CONSUMER;
        oc.j_2 observer = new oc.j_2<>(onNext, onError);
        Objects.requireNonNull(observer, "observer is null");
        // A NullPointerException from subscribing is rethrown as is. Any other Throwable is passed
        // to ec.a_2.T, then rethrown inside a NullPointerException with it as the cause.
        try {
            limitedAgents.j(new qc.f_2.a_2<>(observer, 0L, null));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ec.a_2.T(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }
}
