/*
 * View contract for item lists: toggle the loading indicator and display a list of items.
 */
package app.itemselection;

import app.view.LoginView;

import java.util.List;

public interface ItemsView extends LoginView {

    void showProgress(boolean progress);
    void showItems(List<Item> items);
}
