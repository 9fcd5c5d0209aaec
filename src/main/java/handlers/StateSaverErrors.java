package handlers;

import io.reactivex.functions.Consumer;

/**
 * Error callbacks of the presenter hooks PresenterHolder subscribes to the activity's save-state
 * and pause events: each prints the failure.
 */
public enum StateSaverErrors implements Consumer<Throwable> {
    ON_SAVE_STATE, ON_PAUSE;

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
