/*
 * Forwards a click on an agent row's activation switch to the model's onActivationChange callback
 * with the row's item and the switch's checked state, which by click time already holds the newly
 * toggled value.
 */
package ui.agent;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivationToggleListener extends Lambda implements Function1 {
    public final AgentItemBaseModel model;
    public final AgentItemLayout layout;

    @Override
    public Object invoke(Object value) {
        AgentItemBaseModel model = this.model;
        model.onActivationChange.invoke(model.agentItem, this.layout.getSwitchAgentActivation().isChecked());
        return Unit.INSTANCE;
    }

    public ActivationToggleListener(AgentItemBaseModel model, AgentItemLayout layout) {
        super(1);
        this.model = model;
        this.layout = layout;
    }
}
