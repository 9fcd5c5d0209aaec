package addrating;

import app.view.LoginView;

import gc.p_2;

public interface AddRatingView extends LoginView {

    p_2<String> messageChanges();

    p_2<String> ratingClicks();

    p_2<id.i_2> confirmClicks();

    /**
     * The first argument becomes the action bar title. The second selects the highlighted rating.
     */
    void showTitleAndRating(String title, String type);

    void closeWithResult();
}
