/*
 * Gives a factory for an observable of a text view's text changes.
 */
package app.binding;

import android.widget.TextView;

public final class TextViewObservables {
  public static r7.a_2<CharSequence> textChanges(final TextView view) {
    return new TextViewTextObservable(view);
  }
}
