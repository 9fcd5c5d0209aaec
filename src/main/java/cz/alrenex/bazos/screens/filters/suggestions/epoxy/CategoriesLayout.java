/*
 * Builds the view for the categories row: an Epoxy recycler laid out by a FlexboxLayoutManager and
 * driven by its own CategoriesController. The controller is created inside RecyclerViewConfig
 * while the view is being built, not in the constructor. Because of that, getController works only
 * after createViewInternal has run and throws before then. The click callback passed in goes to
 * that controller, which links item clicks back to the caller.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.adtype.OneArgFunction;
import app.suggestions.CategorySuggestion;

import views.EpoxyRecyclerList;

import com.google.android.flexbox.FlexboxLayoutManager;

import cz.alrenex.bazos.R;

import ec.ViewExtensions;






import ui.advancedsearch.AnkoComponent;
import ui.advancedsearch.ToolbarFactoryHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.DimensionsKt;

public final class CategoriesLayout extends AnkoComponent {
    /**
     * Stays null until the view is built; read it through getController, which throws instead of
     * returning null.
     */
    public CategoriesController controller;
    private final OneArgFunction<CategorySuggestion, Unit> onClick;

    public CategoriesLayout(ViewGroup parent, OneArgFunction<CategorySuggestion, Unit> onClick) {
        super(parent);

        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = onClick;
    }

    @Override
    public View createViewInternal(final AnkoContext<? extends ViewGroup> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "ankoContext");
        // Creates the recycler through noSharedPoolEpoxyRecyclerView and passes RecyclerViewConfig
        // as the setup applied to the new list.
        return ToolbarFactoryHelper.noSharedPoolEpoxyRecyclerView(ankoContext, new RecyclerViewConfig());
    }

    public final CategoriesController getController() {
        final CategoriesController controller = this.controller;
        // The helper throws UninitializedPropertyAccessException, so the throw null after it is
        // never reached.
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        return controller;
    }

    public final void setController(final CategoriesController categoriesController) {
        Intrinsics.checkNotNullParameter(categoriesController, "<set-?>");
        this.controller = categoriesController;
    }

    /**
     * A one-argument Kotlin lambda that configures the new recycler. It is an inner class so it
     * can set the enclosing layout's controller.
     */
    final class RecyclerViewConfig extends Lambda implements Function1 {

        RecyclerViewConfig() {
            super(1);
        }

        /**
         * Bridges the generic Function1 call to the typed overload and returns Unit, as the Kotlin
         * function contract requires.
         */
        @Override
        public Object invoke(Object recyclerView) {
            invoke((EpoxyRecyclerList) recyclerView);
            return Unit.INSTANCE;
        }

        public final void invoke(EpoxyRecyclerList recyclerView) {
            Intrinsics.checkNotNullParameter(recyclerView, "$this$noSharedPoolEpoxyRecyclerView");

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the list fills the parent's width
            // and its height fits its items.
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            ViewExtensions.setBackgroundColorResource(recyclerView, R.color.transparent);
            final Context context = recyclerView.getContext();
            final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            // Direction 0 is FlexDirection.ROW, so items are placed horizontally.
            flexboxLayoutManager.setFlexDirection(0);

            recyclerView.setLayoutManager(flexboxLayoutManager);

            // Keeps this list out of nested scrolling with the views that contain it.
            recyclerView.setNestedScrollingEnabled(false);

            // The controller has to be set here because the next line reads it through
            // getController, which would otherwise throw.
            CategoriesLayout.this.setController(new CategoriesController(CategoriesLayout.this.onClick));
            recyclerView.setAdapter(CategoriesLayout.this.getController().getAdapter());

            final Context context2 = recyclerView.getContext();
            Intrinsics.checkNotNullParameter(context2, "context");
            // dip converts density-independent pixels for this context, giving 8dp of padding on
            // the left and right and 16dp on the top and bottom below.
            ViewExtensions.setHorizontalPadding(recyclerView, DimensionsKt.dip(context2, 8));

            final Context context3 = recyclerView.getContext();
            Intrinsics.checkNotNullParameter(context3, "context");
            ViewExtensions.setVerticalPadding(recyclerView, DimensionsKt.dip(context3, 16));
        }
    }
}
