/*
 * Emits a text view's text to an observer on each change, and d supplies the current text. Each
 * subscription adds its own TextWatcher, which also serves as the disposable and removes itself
 * when disposed.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

public final class TextViewTextObservable extends r7.a_2<CharSequence> {
  public final TextView textView;

  public TextViewTextObservable(final TextView textView) {
    this.textView = textView;
  }

  @Override
  public CharSequence d() {
    return textView.getText();
  }

  @Override
  public void e(final Observer<? super CharSequence> observer) {
    final TextViewTextWatcher listener =
        new TextViewTextWatcher(textView, observer);
    // onSubscribe runs before the watcher is added, so the observer holds its disposable before
    // any text event can reach it.
    observer.onSubscribe(listener);
    textView.addTextChangedListener(listener);
  }

  public static final class TextViewTextWatcher extends hc.a_2 implements
                                                                   TextWatcher {
    public final TextView textView;
    public final Observer<? super CharSequence> observer;

    public TextViewTextWatcher(final TextView textView,
                               final Observer<? super CharSequence> observer) {
      this.textView = textView;
      this.observer = observer;
    }

    @Override
    public void a() {
      // Removes only this watcher; watchers from other subscriptions stay attached.
      textView.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count,
                                  final int after) {
      // no-op
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before,
                              final int count) {
      if (!isDisposed()) {
        // s is the whole current text, not only the changed range.
        observer.onNext(s);
      }
    }

    @Override
    public void afterTextChanged(final Editable s) {
      // no-op
    }
  }
}
