/*
 * RxJava Observable base class whose subscribe first lets the subclass attach the observer and
 * then emits the current value. Each new subscriber therefore receives the latest value at once,
 * while Forwarder skips that emission.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class ValueObservable<T> extends Observable<T> {

    public abstract void emitTo(Observer<? super T> observer);

    public abstract T getValue();

    // Subscribes the observer without emitting the current value
    public final class Forwarder extends Observable<T> {
        @Override
        public void subscribeActual(Observer<? super T> observer) {
            emitTo(observer);
        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        emitTo(observer);
        observer.onNext(getValue());
    }
}
