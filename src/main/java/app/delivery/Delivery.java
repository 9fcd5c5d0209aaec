package app.delivery;

import io.reactivex.Notification;
import io.reactivex.functions.BiConsumer;

/**
 * One emission of a presenter's stream, paired with the view it is delivered to.
 */
public final class Delivery<View, T> {
    public final View view;
    public final Notification<T> notification;

    public Delivery(View view, Notification<T> notification) {
        this.view = view;
        this.notification = notification;
    }

    /**
     * Calls onNext for a value and onError for an error; a completion calls neither.
     */
    public void split(BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) throws Exception {
        if (notification.isOnNext()) {
            onNext.accept(view, notification.getValue());
        } else if (onError != null && notification.isOnError()) {
            onError.accept(view, notification.getError());
        }
    }

}
