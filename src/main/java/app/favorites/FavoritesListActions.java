package app.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Operations the container uses on the child favorites list.
 */
public interface FavoritesListActions {
    boolean hasSelection();

    void clearSelection();

    void updateMenu();

    void setSelectionListener(Function1<? super Integer, Unit> listener);
}
