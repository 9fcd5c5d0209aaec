/*
 * Handles the two tap targets of an agent row, chosen by kind. Kind 0 is the whole row and reports
 * the agent item to onItemClick. Any other kind opens a popup menu anchored to the tapped view.
 */
package ui.agent;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import cz.alrenex.bazos.R;

import androidx.appcompat.view.SupportMenuInflater;

import kotlin.jvm.internal.Intrinsics;

public final class AgentClickListener implements View.OnClickListener {
    public final AgentItemBaseModel owner;

    @Override
    public final void onClick(View view) {
        // Only 0 is handled specially. bind passes 1 for the menu button, and every nonzero value
        // takes the popup path.
        switch (this.kind) {
            case 0: {
                AgentItemBaseModel owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.onItemClick.invoke(owner.agentItem);
                return;
            }
            default: {
                AgentItemBaseModel owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Context context = view.getContext();
                // A fresh popup is built and inflated from R.menu.item_agent on each click.
                PopupMenu popupMenu = new PopupMenu(context, view);
                new SupportMenuInflater(context).inflate(R.menu.item_agent, popupMenu.getMenu());
                // Menu item selections go to the owning model: delete asks to remove the agent.
                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.menu_delete) {
                        owner.onRemoveClick.invoke(owner.agentItem.compositeId);
                        return true;
                    }
                    // Returning false leaves any other menu item unhandled here.
                    return false;
                });
                popupMenu.show();
                return;
            }
        }
    }

    public final int kind;

    public AgentClickListener(AgentItemBaseModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
