/*
 * Singleton callback for the query field at the top of the add-agent form. It sets the inner edit
 * text id, the hint and the label from resources, then returns Unit.
 */
package app.screens.addagent;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.utils.resource.IdRes;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ads2.DomainInputView;

public final class QueryFieldSetup extends Lambda implements Function1 {
    public static final QueryFieldSetup INSTANCE = new QueryFieldSetup();

    public QueryFieldSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$nonEditableUiKitInputLayout) {
        DomainInputView $this$apply = (DomainInputView) $this$nonEditableUiKitInputLayout;
        Intrinsics.checkNotNullParameter($this$apply, "$this$nonEditableUiKitInputLayout");
        // Both a hint and a label are set, as in the section and category setups.
        $this$apply.setEditTextId(new IdRes(R.id.add_agent_edit_text_query));
        $this$apply.setHintResource(R.string.filters_agent_search_query_hint);
        $this$apply.setLabelResource(R.string.add_agent_query_title);

        return Unit.INSTANCE;
    }
}
