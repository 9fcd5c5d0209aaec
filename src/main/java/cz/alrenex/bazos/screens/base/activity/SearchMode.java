/*
 * Enumerates five search modes; the enum carries no data or behavior.
 */
package cz.alrenex.bazos.screens.base.activity;

public enum SearchMode {
    NORMAL,
    SEARCH,
    SEARCH_BUTTON,
    NONE,
    ADVANCED_SEARCH
}
