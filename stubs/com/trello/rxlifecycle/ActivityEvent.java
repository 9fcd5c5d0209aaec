// Stand-in for RxLifecycle's ActivityEvent (com.trello.rxlifecycle): Activity lifecycle events.
package com.trello.rxlifecycle;

public enum ActivityEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
