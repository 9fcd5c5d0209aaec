package app.events

/**
 * Posted on the event bus when an ad of the user changed on the server (edited or removed), so
 * lists showing it can reload.
 */
class AdUpdatedEvent
