/*
 * Contract for the agent ads screen: ad-list and favorite callbacks, plus setters for the agent
 * title and the filter list.
 */
package branetec;

import cz.alrenex.bazos.screens.ads.FilterItem;

import java.util.List;

import app.favorites.FavoritesView;

import ads.ui.AdsView;

public interface BraneTecView extends AdsView, FavoritesView {
    void setAgentTitle(String title);

    void setFilters(List<FilterItem> filterItems);
}
