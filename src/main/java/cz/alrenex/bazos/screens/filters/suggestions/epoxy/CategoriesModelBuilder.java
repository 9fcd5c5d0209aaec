/*
 * A fluent builder interface for CategoriesModel_ in Epoxy's model-builder style; each method
 * returns the builder so calls can be chained. It covers the model's own data, categories and
 * onClick, plus Epoxy's standard id, layout, bind, unbind, visibility and span options.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import app.adtype.OneArgFunction;
import app.suggestions.CategorySuggestion;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;


import java.util.List;
import kotlin.Unit;

public interface CategoriesModelBuilder {
    CategoriesModelBuilder categories(List<CategorySuggestion> categories);

    /**
     * The id overloads turn different key forms into the model's single Epoxy id, which must be
     * unique among the models of one controller build.
     */
    CategoriesModelBuilder id(long id);

    CategoriesModelBuilder id(long id, long id2);

    CategoriesModelBuilder id(CharSequence key);

    CategoriesModelBuilder id(CharSequence key, long id);

    CategoriesModelBuilder id(CharSequence key, CharSequence... formatArgs);

    CategoriesModelBuilder id(Number... ids);

    CategoriesModelBuilder layout(int layoutResId);

    /**
     * The listener types are parameterised on CategoriesModel_, the concrete model these methods
     * configure.
     */
    CategoriesModelBuilder onBind(OnModelBoundListener<CategoriesModel_, View> listener);

    CategoriesModelBuilder onClick(OneArgFunction<CategorySuggestion, Unit> onClick);

    CategoriesModelBuilder onUnbind(OnModelUnboundListener<CategoriesModel_, View> listener);

    CategoriesModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CategoriesModel_, View> listener);

    CategoriesModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CategoriesModel_, View> listener);

    /**
     * Lets the model supply its own span size when its controller uses span-based layout.
     */
    CategoriesModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
