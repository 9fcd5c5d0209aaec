/*
 * `createModel` builds an `AgentCreateViewHolder`. `bindModel` puts the listener held in
 * `onAddAgentClick` on that holder's button, and `unbindModel` removes it again. This way a
 * recycled holder never keeps a listener from a row it no longer shows. Both methods read the
 * holder's button, which is a late-initialized property.
 */
package app.agents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.epoxy.ViewBindingEpoxyModel;
import kotlin.jvm.internal.Intrinsics;
import views.BaseView;

/**
 * The create-agent button row: the click listener given to the constructor is set on the button
 * while the row is bound.
 */
public abstract class AddAgentBaseModel extends ViewBindingEpoxyModel<BaseView> {
    public View.OnClickListener onAddAgentClick;

    public AddAgentBaseModel(View.OnClickListener onAddAgentClick) {
        // A null listener fails at construction instead of on the first bind.
        Intrinsics.checkNotNullParameter(onAddAgentClick, "onAddAgentClick");
        this.onAddAgentClick = onAddAgentClick;
    }

    @Override
    public BaseView createModel(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new AgentCreateViewHolder(viewGroup);
    }

    @Override
    public void bindModel(BaseView baseView) {
        AgentCreateViewHolder agentCreateViewHolder = (AgentCreateViewHolder) baseView;
        Intrinsics.checkNotNullParameter(agentCreateViewHolder, "<this>");
        Button button = agentCreateViewHolder.button;
        // A null button means the holder's property was never set. Kotlin's uninitialized-property
        // exception is thrown, and the `throw null` after it is never reached.
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }
        button.setOnClickListener(this.onAddAgentClick);
    }

    @Override
    public void unbindModel(BaseView baseView) {
        AgentCreateViewHolder agentCreateViewHolder = (AgentCreateViewHolder) baseView;
        Button button = agentCreateViewHolder.button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }
        // Clearing the listener releases this model's listener from the recycled button.
        button.setOnClickListener(null);
    }
}
