/*
 * Rx consumer that highlights one rating image chosen by index: 0 is positive, 1 is neutral and
 * anything else is negative.
 */
package addrating;

import io.reactivex.functions.Consumer;;

public final class RatingClickListener implements Consumer {

    public final int index;

    public final AddRatingFragment fragment;

    @Override
    public final void accept(Object it) {
        // Unlisted indexes, such as 2 or -1, fall to the default and highlight the negative image.
        switch (index) {
            case 0:
                fragment.highlightRating("positive");
                return;
            case 1:
                fragment.highlightRating("neutral");
                return;
            default:
                fragment.highlightRating("negative");
                return;
        }
    }

    public RatingClickListener(AddRatingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
