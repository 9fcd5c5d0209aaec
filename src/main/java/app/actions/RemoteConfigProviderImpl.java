package app.actions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import cz.alrenex.bazos.model.domain.LayoutMode;

import io.reactivex.Single;

public final class RemoteConfigProviderImpl implements RemoteConfigProvider {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigProviderImpl(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Fetches the config and, when the fetch succeeds, activates it. The ad list style is emitted
     * either way, from whatever config is active at that moment: only the exact value "L" gives
     * LINEAR; any other value, including a missing one, gives GRID.
     */
    @Override
    public Single<LayoutMode> fetch() {
        return Single.create(emitter -> remoteConfig.fetch().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                remoteConfig.activate();
            }
            // A disposed single must not receive a value, so nothing is emitted after disposal.
            if (!emitter.isDisposed()) {
                emitter.onSuccess("L".equals(remoteConfig.getString("ad_list_style")) ? LayoutMode.LINEAR : LayoutMode.GRID);
            }
        }));
    }
}
