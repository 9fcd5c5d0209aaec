/*
 * Lists the chainable calls a caller may make on a history row model inside the initializer passed
 * to historicalItem. Each call returns the builder so calls can be chained. The listener types are
 * tied to HistoricalItemModel_, so callbacks receive that concrete model.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.adtype.OneArgFunction;

import kotlin.Unit;

public interface HistoricalItemModelBuilder {
  HistoricalItemModelBuilder onBind(
          OnModelBoundListener<HistoricalItemModel_, View> listener);

  HistoricalItemModelBuilder onUnbind(
      OnModelUnboundListener<HistoricalItemModel_, View> listener);

  HistoricalItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoricalItemModel_, View> listener);

  HistoricalItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoricalItemModel_, View> listener);

  /**
   * These id overloads let a row be keyed by a long, a pair, strings, or numbers.
   */
  HistoricalItemModelBuilder id(long id);

  HistoricalItemModelBuilder id(long id1, long id2);

  HistoricalItemModelBuilder id(CharSequence key);

  HistoricalItemModelBuilder id(CharSequence key1, CharSequence... keys);

  HistoricalItemModelBuilder id(CharSequence key, long id);

  HistoricalItemModelBuilder id(Number... ids);

  HistoricalItemModelBuilder layout(int res);

  HistoricalItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the entry and its two callbacks. These are the values used to build the model in the
   * extension function.
   */
  HistoricalItemModelBuilder historicalItem(HistoricalItem historicalItem);

  HistoricalItemModelBuilder onClick(OneArgFunction<HistoricalItem, Unit> onClick);

  HistoricalItemModelBuilder onDelete(OneArgFunction<HistoricalItem, Unit> onDelete);
}
