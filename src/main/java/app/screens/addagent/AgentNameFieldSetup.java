/*
 * Singleton callback that configures the agent name edit text created by AddAgentUi. It gives the
 * view a fixed id and a raw input type bit set, then returns Unit.
 */
package app.screens.addagent;

import com.google.android.material.textfield.TextInputEditText;

import cz.alrenex.bazos.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class AgentNameFieldSetup extends Lambda implements Function1 {
    public static final AgentNameFieldSetup INSTANCE = new AgentNameFieldSetup();

    public AgentNameFieldSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$defaultTextInputLayout) {
        // The argument is cast to TextInputEditText before the null check, so any other type fails
        // with ClassCastException first.
        TextInputEditText $this$apply = (TextInputEditText) $this$defaultTextInputLayout;
        Intrinsics.checkNotNullParameter($this$apply, "$this$defaultTextInputLayout");
        $this$apply.setId(R.id.add_agent_edit_text_agent_name);
        $this$apply.setInputType(16385);

        return Unit.INSTANCE;
    }
}
