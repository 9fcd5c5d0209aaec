/*
 * Emits a seek bar's progress values to an observer, optionally only those whose origin matches
 * fromUser. Subscribing installs a listener on the seek bar that also serves as the observer's
 * disposable. Disposing it clears the seek bar's listener. d supplies the current progress.
 */
package app.binding;

import android.widget.SeekBar;

import app.library.AppExtensions;

import io.reactivex.Observer;

public final class SeekBarProgressObservable extends r7.a_2<Integer> {

    public final SeekBar seekBar;
    public final Boolean fromUser;

    public SeekBarProgressObservable(SeekBar seekBar, Boolean fromUser) {
        this.seekBar = seekBar;
        this.fromUser = fromUser;
    }

    @Override
    public Integer d() {
        return seekBar.getProgress();
    }

    @Override
    public void e(Observer<? super Integer> observer) {
        // When the check fails the method returns without installing a listener or calling
        // onSubscribe.
        if (!AppExtensions.checkMainThread(observer)) return;

        SeekBarProgressListener listener = new SeekBarProgressListener(
                seekBar,
                fromUser,
                observer
        );

        // A SeekBar holds one change listener, so this replaces any listener set before, including
        // one from an earlier subscription.
        seekBar.setOnSeekBarChangeListener(listener);
        observer.onSubscribe(listener);
    }

    public static final class SeekBarProgressListener
            extends hc.a_2
            implements SeekBar.OnSeekBarChangeListener {

        public final SeekBar seekBar;
        public final Boolean fromUser;
        public final Observer<? super Integer> observer;

        public SeekBarProgressListener(
                SeekBar seekBar,
                Boolean fromUser,
                Observer<? super Integer> observer
        ) {
            this.seekBar = seekBar;
            this.fromUser = fromUser;
            this.observer = observer;
        }

        @Override
        public void a() {
            // Sets the listener to null, whichever listener the seek bar holds at that time.
            seekBar.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // A null filter emits every change, otherwise only changes whose origin matches it.
            if (!isDisposed() && (this.fromUser == null || this.fromUser == fromUser)) {
                // For example, with the filter TRUE, a setProgress call from code reports fromUser
                // false and is not emitted.
                observer.onNext(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // no-op
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // no-op
        }
    }
}
