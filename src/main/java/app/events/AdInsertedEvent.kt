package app.events

/**
 * Posted on the event bus after a new ad was sent to the server and accepted; the ad lists,
 * which listen for [app.defaults.ReloadAdsEvent], load again from the first page.
 */
typealias AdInsertedEvent = app.defaults.ReloadAdsEvent
