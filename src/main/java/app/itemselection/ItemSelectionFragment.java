/*
 * Base screen for a list of items supplied by a presenter. It builds an ItemsLayout that holds a
 * recycler view and a progress bar, then fills the list through an Epoxy controller. Subclasses
 * supply the row handler through getItemsSource(). onCreateView must run before onViewCreated,
 * which attaches the controller to the recycler view, and showItems and showProgress switch which
 * of the two views is visible.
 */
package app.itemselection;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import cz.alrenex.bazos.screens.itemselection.epoxy.ItemsController;

import java.util.List;

import app.bridge.BasePresenter;
import app.ui.BasePresenterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ItemSelectionFragment<P extends BasePresenter<ItemsView>> extends BasePresenterFragment<P> implements ItemsView {

    /**
     * Assigned only in onViewCreated; showItems dereferences it, so it is called after the view
     * exists.
     */
    public ItemsController epoxyController;
    public ItemsLayout layout;

    @Override
    public void showItems(List<Item> items) {
        // Handing the list to the controller rebuilds the rows. The list is then revealed and the
        // spinner hidden, undoing the GONE state that RecyclerConfigurator sets at creation.
        epoxyController.setData(items);
        layout.getRecyclerView().setVisibility(View.VISIBLE);
        layout.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(boolean progress) {
        // The spinner and the list are always given opposite visibility, so exactly one of them
        // shows.
        layout.progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
        layout.getRecyclerView().setVisibility(progress ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is kept in a field because showItems, showProgress and onViewCreated reach
        // the recycler view and progress bar through it.
        layout = new ItemsLayout(container);
        return layout.createView();
    }

    @Override
    public void onInitActionBar(@Nullable ActionBar navbar, @Nullable Toolbar toolbar) {
        super.onInitActionBar(navbar, toolbar);
        if (navbar != null) {
            navbar.setDisplayHomeAsUpEnabled(true);
            navbar.setTitle(getTitle());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The subclass handler is wrapped so the controller receives a OneArgFunction. A new
        // controller is created on each view creation and its adapter is attached to the current
        // list.
        epoxyController = new ItemsController(new FunctionWrapper<>(getItemsSource()));
        layout.getRecyclerView().setAdapter(epoxyController.getAdapter());
    }

    @Override
    public boolean setNavbarVisibility() {
        return false;
    }

    @NotNull
    public abstract Function1<Item, kotlin.Unit> getItemsSource();

}
