/*
 * Screen contract for adding a rating: streams of message text, rating taps and confirm taps, plus
 * title display and closing with a result.
 */
package addrating;

import app.view.LoginView;

import kotlin.Unit;
import io.reactivex.Observable;

public interface AddRatingView extends LoginView {

    Observable<String> messageChanges();

    Observable<String> ratingClicks();

    Observable<Unit> confirmClicks();

    void showTitleAndRating(String title, String type);

    void closeWithResult();
}
