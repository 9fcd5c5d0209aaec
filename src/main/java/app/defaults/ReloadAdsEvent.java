package app.defaults;

/**
 * Posted on the event bus when the ad lists must start again from the first page.
 */
public final class ReloadAdsEvent {
}
