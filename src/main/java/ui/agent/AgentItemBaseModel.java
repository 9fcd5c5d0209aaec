/*
 * Holds one agent item and three callbacks, and binds them onto an AgentItemLayout row.
 * createViewLayout builds the row's views. bind then fills the texts and shows the new-ads tag
 * only when the item has new ads. It also attaches the listeners: kind 0 on the row for item
 * clicks, kind 1 on the menu button for the delete popup, and an RxView click stream on the
 * activation switch. Finally the switch's checked state is synced to the item's isActivated flag.
 */
package ui.agent;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import base.BaseItemLayout;
import base.BaseItemModel;

import app.adtype.OneArgFunction;
import app.adtype.TwoArgFunction;


import cz.alrenex.bazos.model.domain.agent.AgentCompositeId;

import app.agent3.AgentItem;


import com.jakewharton.rxbinding2.view.RxView;

import textutil.TextViewUtils;


import views.IconTextView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class AgentItemBaseModel extends BaseItemModel {
    public AgentItem agentItem;
    public OneArgFunction<AgentItem, Unit> onItemClick;
    public OneArgFunction<AgentCompositeId, Unit> onRemoveClick;
    public TwoArgFunction<AgentItem, Boolean, Unit> onActivationChange;

    @Override
    public BaseItemLayout createViewLayout(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AgentItemLayout(parent);
    }

    public AgentItemBaseModel(AgentItem agentItem, OneArgFunction<AgentItem, Unit> onItemClick,
                              OneArgFunction<AgentCompositeId, Unit> onRemoveClick,
                              TwoArgFunction<AgentItem, Boolean, Unit> onAgentActivationStatusChange) {
        super();
        Intrinsics.checkNotNullParameter(agentItem, "agentItem");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onRemoveClick, "onRemoveClick");
        // All four constructor arguments are required. A null one makes the Kotlin intrinsic throw
        // before any field is set.
        Intrinsics.checkNotNullParameter(onAgentActivationStatusChange, "onAgentActivationStatusChange");
        this.agentItem = agentItem;
        this.onItemClick = onItemClick;
        this.onRemoveClick = onRemoveClick;
        this.onActivationChange = onAgentActivationStatusChange;
    }

    @Override
    public void bind(BaseItemLayout layout) {
        // The cast assumes the layout came from createViewLayout. Any other BaseItemLayout subtype
        // throws ClassCastException.
        AgentItemLayout holder = (AgentItemLayout) layout;
        Intrinsics.checkNotNullParameter(holder, "layout");
        holder.getItemView().setOnClickListener(new AgentClickListener(this, 0));
        holder.getTagNew().setVisibility(!this.agentItem.hasNewAds ? View.GONE : View.VISIBLE);
        TextViewUtils.setText(holder.getTxtName(), this.agentItem.name);
        TextViewUtils.setText(holder.getTxtSectionName(), this.agentItem.section.name);
        TextViewUtils.setText(holder.getTxtCategoryName(), this.agentItem.categoryName);
        holder.getTxtQuery().setTextOrHide(this.agentItem.searchQuery);
        holder.getTxtPrice().setTextOrHide(this.agentItem.formattedPrice);
        holder.getTxtNotificationFrequency().setTextOrHide(this.agentItem.notificationFrequency);
        // txtLocation is read through the field rather than a getter, so this check reports it as
        // an uninitialized property if it is still null.
        IconTextView location = holder.txtLocation;
        if (location == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtLocation");
            throw null;
        }

        location.setTextOrHide(this.agentItem.formattedLocality);
        holder.getBtnMenu().setOnClickListener(new AgentClickListener(this, 1));
        SwitchCompat activationSwitch = holder.getSwitchAgentActivation();
        // The subscription follows click events only, so the setChecked call below never reaches
        // onActivationChange.
        RxView.clicks(activationSwitch).subscribe(new ActivationToggleListener(this, holder)::invoke);
        activationSwitch = holder.getSwitchAgentActivation();
        boolean checked = this.agentItem.isActivated;
        Intrinsics.checkNotNullParameter(activationSwitch, "<this>");
        // setChecked runs only when the state differs, so a switch already showing the item's flag
        // is left untouched.
        if (activationSwitch.isChecked() != checked) {
            activationSwitch.setChecked(checked);
        }
    }
}
