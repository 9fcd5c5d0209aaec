package app.agents;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import cz.alrenex.bazos.R;

import rd.l_2;

import sd.i_2;
import sd.k_2;

/**
 * The string assignment to the external button.
 */
public final class CreateAgentText extends k_2 implements l_2 {
    /**
     * The function keeps no state, so one shared instance serves every button.
     */
    public static final CreateAgentText INSTANCE = new CreateAgentText();

    @Override
    public Object invoke(Object it) {
        // The argument must be a MaterialButton; anything else fails this cast.
        TextView button = (MaterialButton) it;
        i_2.e(button, "$this$btnPrimary");
        i_2.f(button, "receiver$0");
        button.setText(R.string.agent_list_create_agent);
        return id.i_2.a;
    }

    public CreateAgentText() {
        super(1);
    }
}
