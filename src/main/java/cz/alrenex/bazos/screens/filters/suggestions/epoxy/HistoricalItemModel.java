/*
 * Shows one past search entry in a SearchedItemLayout and sends row taps and delete taps back to
 * the caller with that entry. The constructor requires a non-null item and two non-null callbacks.
 * bind fills in the text and the delete button's accessibility label, and then attaches both click
 * listeners.
 */
package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.bazos.R;

import app.adtype.OneArgFunction;


import models.BoundViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class HistoricalItemModel extends BoundViewModel<SearchedItemLayout> {
  private HistoricalItem historicalItem;

  private OneArgFunction<HistoricalItem, Unit> onClick;

  private OneArgFunction<HistoricalItem, Unit> onDelete;

  public HistoricalItemModel(HistoricalItem historicalItem,
      OneArgFunction<HistoricalItem, Unit> onClick,
      OneArgFunction<HistoricalItem, Unit> onDelete) {
    super();
    Intrinsics.checkNotNullParameter(historicalItem, "historicalItem");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(onDelete, "onDelete");
    this.historicalItem = historicalItem;
    this.onClick = onClick;
    this.onDelete = onDelete;
  }

  /**
   * Reads the model's fields when the click happens, not when bind ran. An item or callback
   * replaced through a setter after binding is the one used.
   */
  private static final void _init_$handleClick(HistoricalItemModel model, View it) {
    Intrinsics.checkNotNullParameter(model, "this$0");
    model.onClick.invoke(model.historicalItem);
  }

  private static final void _init_$handleDelete(HistoricalItemModel model, View it) {
    Intrinsics.checkNotNullParameter(model, "this$0");
    model.onDelete.invoke(model.historicalItem);
  }

  public final HistoricalItem getHistoricalItem() {
    return this.historicalItem;
  }

  public final OneArgFunction<HistoricalItem, Unit> getOnClick() {
    return this.onClick;
  }

  public final OneArgFunction<HistoricalItem, Unit> getOnDelete() {
    return this.onDelete;
  }

  public final void setHistoricalItem(HistoricalItem historicalItem) {
    this.historicalItem = historicalItem;
  }

  public final void setOnClick(OneArgFunction<HistoricalItem, Unit> onClick) {
    this.onClick = onClick;
  }

  public final void setOnDelete(OneArgFunction<HistoricalItem, Unit> onDelete) {
    this.onDelete = onDelete;
  }

  @Override
  public void bind(SearchedItemLayout layout) {
    Intrinsics.checkNotNullParameter(layout, "layout");
    layout.getTxtKeyword().setText(this.historicalItem.getText());
    // The label is the localized delete string, a space, and the item text, so a screen reader
    // names the entry being deleted.
    layout.getBtnDelete().setContentDescription(layout.getContext().getString(R.string.action_delete) + " " + this.historicalItem.getText());
    layout.getItemView().setOnClickListener(view -> _init_$handleClick(this, view));
    layout.getBtnDelete().setOnClickListener(view -> _init_$handleDelete(this, view));
  }

  /**
   * Each call creates a new layout inside the given parent.
   */
  @Override
  public SearchedItemLayout createViewLayout(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new SearchedItemLayout(parent);
  }
}
