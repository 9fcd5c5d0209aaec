package app.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls the container makes into the favorites list to check its content and drive its selection
 * mode.
 */
public interface FavoritesListActions {
    boolean hasLastSeenAds();

    void cancelSelection();

    void dislikeSelected();

    void startSelection(Function1<? super Integer, Unit> actionModeItemSelected);
}
