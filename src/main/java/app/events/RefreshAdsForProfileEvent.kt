package app.events

/**
 * Posted on the event bus after an ad of the user's profile was restored, so the profile's active
 * ads list loads again.
 */
class RefreshAdsForProfileEvent
