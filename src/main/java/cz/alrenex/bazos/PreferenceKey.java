/*
 * Gives each constant a fixed string, held in key, to serve as the name of a stored preference
 * value.
 */
package cz.alrenex.bazos;

public enum PreferenceKey {
    DOMAIN("domain"),

    ACCESSIBILITY_VOICE_OVER("accessibility_voice_over"),
    ACCESSIBILITY_FONT_SIZE("accessibility_font_size"),

    DEVICE_ID("device_id"),

    VERIFIED("verified"),

    LOCATION_ENABLED("location_enabled"),

    PUBLISHED_ADS("published_ads"),

    DARK_MODE_SETTINGS("dark_mode_settings"),

    DARK_MODE("dark_mode"),

    INITIAL_AD_LIST_STYLE("initial_ad_list_style"),

    AD_LIST_STYLE("ad_list_style");

    /**
     * Each key is its constant name in lower case, for example DARK_MODE becomes dark_mode.
     */
    public final String key;

    PreferenceKey(final String key) {
        this.key = key;
    }

}
