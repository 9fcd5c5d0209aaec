/*
 * Seeds the event bus with fresh instances of three default states, each pushed to its subject and
 * recorded in stickyEvents under its own class.
 */
@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package app.helpers

import app.bus.EventBus
import app.defaults.DefaultStateOne
import app.defaults.DefaultStateThree
import app.defaults.DefaultStateTwo

// The event-bus helper of the ViewExtensionsKt facade.

fun EventBus.registerBindings(){
    // Subscribers of subject receive them in this order: three, two, one.
    val stateThree = DefaultStateThree()
    subject.onNext(stateThree)
    stickyEvents[DefaultStateThree::class.java] = stateThree
    val stateTwo = DefaultStateTwo()
    subject.onNext(stateTwo)
    stickyEvents[DefaultStateTwo::class.java] = stateTwo
    val stateOne = DefaultStateOne()
    subject.onNext(stateOne)
    stickyEvents[DefaultStateOne::class.java] = stateOne
}
