/*
 * Chainable setter contract implemented by CategoryModel_. Every call returns the builder, so the
 * category, click callback, id, layout and optional listeners can all be set in one expression.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.adtype.OneArgFunction;
import app.suggestions.CategorySuggestion;

import kotlin.Unit;

public interface CategoryModelBuilder {

    CategoryModelBuilder category(CategorySuggestion category);

    CategoryModelBuilder onClick(OneArgFunction<CategorySuggestion, Unit> onClick);

    /**
     * These id overloads give the model a stable identity built from numbers, text, or a mix of
     * both.
     */
    CategoryModelBuilder id(long id);

    CategoryModelBuilder id(long id, long id2);

    CategoryModelBuilder id(CharSequence key, long id2);

    CategoryModelBuilder id(CharSequence key, CharSequence... others);

    CategoryModelBuilder id(Number... ids);

    CategoryModelBuilder id(CharSequence id);

    CategoryModelBuilder layout(int layoutRes);

    /**
     * Listener types name CategoryModel_, so callbacks receive the concrete model rather than the
     * base type.
     */
    CategoryModelBuilder onBind(OnModelBoundListener<CategoryModel_, View> listener);

    CategoryModelBuilder onUnbind(OnModelUnboundListener<CategoryModel_, View> listener);

    CategoryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoryModel_, View> listener);

    CategoryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoryModel_, View> listener);

    CategoryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
