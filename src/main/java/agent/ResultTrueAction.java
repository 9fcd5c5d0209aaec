/*
 * Counterpart of ResultFalseAction: invoke calls callback with the captured value and TRUE and
 * inserts what it returns into the owner's dataSource.
 */
package agent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultTrueAction extends Lambda implements Function0 {
    public final DomainRepository owner;
    public final Function2 callback;
    public final Object value;

    @Override
    public Object invoke() {
        owner.dataSource.insert(callback.invoke(value, Boolean.TRUE));
        return Unit.INSTANCE;
    }

    public ResultTrueAction(DomainRepository owner, Function2 callback, Object value) {
        super(0);
        this.owner = owner;
        this.callback = callback;
        this.value = value;
    }
}
