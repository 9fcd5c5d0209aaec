/*
 * Serves four different bindings from one class: the switchId given at construction decides how
 * the single shared provider's value is cast and what get() returns. Id 0 wraps a
 * FirebaseRemoteConfig in a new RemoteConfigProviderImpl. Id 1 returns an AgentRepositoryImpl
 * unchanged. Id 2 wraps an Application in a new LocationProvider. Every other id returns a
 * RatingTimer unchanged.
 */
package app.di;

import android.app.Application;

import app.actions.LocationProvider;
import app.actions.RatingTimer;
import app.actions.RemoteConfigProviderImpl;
import app.agent2.AgentRepositoryImpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryFactory implements Provider {
    /**
     * Must match the type the provider yields. For example, id 2 paired with a provider of
     * FirebaseRemoteConfig fails with ClassCastException on the first get().
     */
    public final int switchId;
    public final ServiceModule module;
    // Shared by all bindings; the switch id decides what it supplies.
    public final Provider firebaseRemoteConfigProvider;

    @Override
    public Object get() {
        // Id 1 and the default branch pass the provided object straight through after the null
        // check, so their result is whatever instance the provider hands out. Ids 0 and 2 build a
        // new wrapper on every call.
        switch (this.switchId) {
            case 0: {
                ServiceModule serviceModule = this.module;
                FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.firebaseRemoteConfigProvider.get();
                Objects.requireNonNull(serviceModule);
                Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "firebaseRemoteConfig");
                return new RemoteConfigProviderImpl(firebaseRemoteConfig);
            }
            case 1: {
                ServiceModule serviceModule2 = this.module;
                AgentRepositoryImpl agentRepositoryImpl = (AgentRepositoryImpl) this.firebaseRemoteConfigProvider.get();
                Objects.requireNonNull(serviceModule2);
                Intrinsics.checkNotNullParameter(agentRepositoryImpl, "agentRepositoryImpl");
                return agentRepositoryImpl;
            }
            case 2: {
                ServiceModule serviceModule3 = this.module;
                Application application = (Application) this.firebaseRemoteConfigProvider.get();
                Objects.requireNonNull(serviceModule3);
                Intrinsics.checkNotNullParameter(application, "context");
                return new LocationProvider(application);
            }
            default: {
                ServiceModule serviceModule4 = this.module;
                RatingTimer ratingTimer = (RatingTimer) this.firebaseRemoteConfigProvider.get();
                Objects.requireNonNull(serviceModule4);
                Intrinsics.checkNotNullParameter(ratingTimer, "sectionsCacheValidatorImpl");
                return ratingTimer;
            }
        }
    }

    /**
     * All branches store the same two references; the nesting on the id does not change the
     * wiring.
     */
    public RepositoryFactory(ServiceModule serviceModule, Provider provider, int i) {
        this.switchId = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    this.module = serviceModule;
                    this.firebaseRemoteConfigProvider = provider;
                    return;
                }
                this.module = serviceModule;
                this.firebaseRemoteConfigProvider = provider;
                return;
            }
            this.module = serviceModule;
            this.firebaseRemoteConfigProvider = provider;
            return;
        }
        this.module = serviceModule;
        this.firebaseRemoteConfigProvider = provider;
    }
}
