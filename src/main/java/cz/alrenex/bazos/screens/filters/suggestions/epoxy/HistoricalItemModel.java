package cz.alrenex.bazos.screens.filters.suggestions.epoxy;

import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.bazos.R;

import app.adtype.OneArgFunction;

import id.i_2;

import models.BoundViewModel;

/**
 * Shows one history entry as a keyword row with a delete button. Taps on the row go to onClick,
 * and taps on the button go to onDelete.
 */
public abstract class HistoricalItemModel extends BoundViewModel<SearchedItemLayout> {
  private HistoricalItem historicalItem;

  private OneArgFunction<HistoricalItem, i_2> onClick;

  private OneArgFunction<HistoricalItem, i_2> onDelete;

  public HistoricalItemModel(HistoricalItem historicalItem,
      OneArgFunction<HistoricalItem, i_2> onClick,
      OneArgFunction<HistoricalItem, i_2> onDelete) {
    super();
    sd.i_2.e(historicalItem, "historicalItem");
    sd.i_2.e(onClick, "onClick");
    sd.i_2.e(onDelete, "onDelete");
    this.historicalItem = historicalItem;
    this.onClick = onClick;
    this.onDelete = onDelete;
  }

  private static final void _init_$handleClick(HistoricalItemModel model, View it) {
    sd.i_2.e(model, "this$0");
    // historicalItem is read at tap time, so calling setHistoricalItem after bind changes which
    // item the callback receives.
    model.onClick.invoke(model.historicalItem);
  }

  private static final void _init_$handleDelete(HistoricalItemModel model, View it) {
    sd.i_2.e(model, "this$0");
    model.onDelete.invoke(model.historicalItem);
  }

  public final HistoricalItem getHistoricalItem() {
    return this.historicalItem;
  }

  public final OneArgFunction<HistoricalItem, i_2> getOnClick() {
    return this.onClick;
  }

  public final OneArgFunction<HistoricalItem, i_2> getOnDelete() {
    return this.onDelete;
  }

  public final void setHistoricalItem(HistoricalItem historicalItem) {
    sd.i_2.e(historicalItem, "<set-?>");
    this.historicalItem = historicalItem;
  }

  public final void setOnClick(OneArgFunction<HistoricalItem, i_2> onClick) {
    sd.i_2.e(onClick, "<set-?>");
    this.onClick = onClick;
  }

  public final void setOnDelete(OneArgFunction<HistoricalItem, i_2> onDelete) {
    sd.i_2.e(onDelete, "<set-?>");
    this.onDelete = onDelete;
  }

  @Override
  public void bind(SearchedItemLayout layout) {
    sd.i_2.e(layout, "layout");
    layout.getTxtKeyword().setText(this.historicalItem.getText());
    // The description is the delete label, a space and the item text. For example, "Delete" and
    // "bike" give "Delete bike".
    layout.getBtnDelete().setContentDescription(layout.getContext().getString(R.string.action_delete) + " " + this.historicalItem.getText());
    // Listeners are set on every bind, which replaces any left on a recycled layout by the model
    // bound before.
    layout.getItemView().setOnClickListener(view -> _init_$handleClick(this, view));
    layout.getBtnDelete().setOnClickListener(view -> _init_$handleDelete(this, view));
  }

  @Override
  public SearchedItemLayout createViewLayout(ViewGroup parent) {
    sd.i_2.e(parent, "parent");
    return new SearchedItemLayout(parent);
  }
}
