package app.events

/**
 * Posted on the event bus when an ad of the user changed on the server (edited or removed); the
 * ad lists, which listen for [app.defaults.ReloadAdsEvent], load again from the first page.
 */
typealias AdUpdatedEvent = app.defaults.ReloadAdsEvent
