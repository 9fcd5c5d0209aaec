/*
 * Chaining interface for configuring a suggestion-row model: each method sets one property or
 * Epoxy option and returns the builder. The listener types name SuggestedItemModel_ as the model
 * type.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.text.Spannable;
import android.view.View;

import app.adtype.NoArgFunction;
import app.adtype.OneArgFunction;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

public interface SuggestedItemModelBuilder {
   /**
    * The id overloads give Epoxy the stable id it uses to match this model across rebuilds;
    * numbers and character sequences are alternative forms.
    */
   SuggestedItemModelBuilder id(long id);

   SuggestedItemModelBuilder id(long id1, long id2);

   SuggestedItemModelBuilder id(CharSequence key);

   SuggestedItemModelBuilder id(CharSequence key, long id);

   SuggestedItemModelBuilder id(CharSequence key, CharSequence... otherKeys);

   SuggestedItemModelBuilder id(Number... ids);

   SuggestedItemModelBuilder layout(int layoutRes);

   /**
    * Null is allowed: SuggestedItemModel.bind then hides the image and clears its click listener.
    */
   SuggestedItemModelBuilder onArrowClicked(OneArgFunction<Spannable, Unit> onArrowClicked);

   SuggestedItemModelBuilder onBind(OnModelBoundListener<SuggestedItemModel_, View> listener);

   /**
    * SuggestedItemModel's constructor rejects null for this callback.
    */
   SuggestedItemModelBuilder onItemClicked(NoArgFunction<Unit> onItemClicked);

   SuggestedItemModelBuilder onUnbind(OnModelUnboundListener<SuggestedItemModel_, View> listener);

   SuggestedItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SuggestedItemModel_, View> listener);

   SuggestedItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SuggestedItemModel_, View> listener);

   SuggestedItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

   /**
    * Must be non-null: bind reads it.
    */
   SuggestedItemModelBuilder suggestedItem(Spannable suggestedItem);
}
