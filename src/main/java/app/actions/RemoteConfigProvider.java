package app.actions;

import cz.alrenex.bazos.model.domain.LayoutMode;

import reactive.Single;

public interface RemoteConfigProvider {
    /**
     * Returns a Single that yields the layout mode to use.
     */
    Single<LayoutMode> fetch();
}
