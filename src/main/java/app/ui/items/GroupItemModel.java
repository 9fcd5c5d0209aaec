/*
 * Anko-based Epoxy model that shows one Item as a group row. createViewLayout supplies a new
 * GroupItemLayout for the parent. bind sets the click listener, the name, the name color and the
 * check-mark visibility from the current item. Both constructor arguments are checked and must not
 * be null.
 */
package app.ui.items;

import android.view.View;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import app.adtype.OneArgFunction;
import app.itemselection.Item;
import app.library.AppExtensions;

import kotlin.Unit;


import ui.advancedsearch.AnkoComponent;
import ui.advancedsearch.AnkoLayout;
import ui.advancedsearch.AnkoModel;
import kotlin.jvm.internal.Intrinsics;

public class GroupItemModel extends AnkoModel {
    public Item item;
    public OneArgFunction<Item, Unit> onItemClick;

    public GroupItemModel(Item item, OneArgFunction<Item, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.item = item;
        this.onItemClick = onItemClick;
    }

    @Override
    public AnkoComponent createViewLayout(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new GroupItemLayout(parent);
    }

    @Override
    public void bind(AnkoLayout ankoComponent) {
        GroupItemLayout ui = (GroupItemLayout) ankoComponent;
        Intrinsics.checkNotNullParameter(ui, "layout");
        // The lambda reads the item field at click time, so it passes whatever item the model
        // holds when tapped. It does not capture a copy taken at bind time.
        ui.getItemView().setOnClickListener(view -> onItemClick.invoke(item));
        ui.getGroupName().setText(item.name);
        Object obj = ui.getGroupName();
        Context context = ui.getContext();
        int i = R.color.foregroundsPrimary;
        // Selected items use accentPrimary and all others foregroundsPrimary. The color is set
        // again on every bind, so a recycled row cannot keep a previous item's color.
        if (item.isSelected) {
            i = R.color.accentPrimary;
        }
        int color = AppExtensions.color(context, i);
        Intrinsics.checkNotNullParameter(obj, "receiver$0");
        ((TextView) obj).setTextColor(color);
        // The check mark appears only for the selected item.
        ui.getSelectedImage().setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
    }

}
