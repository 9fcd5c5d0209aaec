/*
 * Singleton one-argument Kotlin function that sets a material button's label to the create-agent
 * string resource; AgentCreateViewHolder passes it in when it builds its button.
 */
package app.agents;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The string assignment to the external button.
 */
public final class CreateAgentText extends Lambda implements Function1 {
    public static final CreateAgentText INSTANCE = new CreateAgentText();

    @Override
    public Object invoke(Object it) {
        TextView button = (MaterialButton) it;
        Intrinsics.checkNotNullParameter(button, "$this$btnPrimary");
        Intrinsics.checkNotNullParameter(button, "receiver$0");
        button.setText(R.string.agent_list_create_agent);
        // Returns Unit because a Kotlin function with no result must still return a value through
        // invoke.
        return Unit.INSTANCE;
    }

    public CreateAgentText() {
        super(1);
    }
}
