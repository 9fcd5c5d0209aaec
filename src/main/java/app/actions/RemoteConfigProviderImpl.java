package app.actions;

import app.common.Dispatcher;

import cz.alrenex.bazos.model.domain.LayoutMode;

import reactive.Single;

import singles.SingleCreate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigProviderImpl implements RemoteConfigProvider {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigProviderImpl(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Single<LayoutMode> fetch() {
        // Each call builds a fresh Dispatcher holding this provider and wraps it in a new
        // SingleCreate.
        Dispatcher dispatcher = new Dispatcher(this);
        return new SingleCreate<>(dispatcher);
    }
}
