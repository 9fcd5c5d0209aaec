/*
 * Contract for loading the ad list layout mode as one asynchronous Single.
 */
package app.actions;

import cz.alrenex.bazos.model.domain.LayoutMode;

import io.reactivex.Single;

public interface RemoteConfigProvider {
    Single<LayoutMode> fetch();
}
