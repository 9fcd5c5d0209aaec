package app.events

/**
 * Posted on the event bus after a new ad was sent to the server and accepted.
 */
class AdInsertedEvent
