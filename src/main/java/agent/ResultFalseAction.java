/*
 * Removes one entry from the owner's dataSource: invoke builds the entry by calling function with
 * the captured value and FALSE, then passes the result to delete.
 */
package agent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultFalseAction extends Lambda implements Function0 {
    public final DomainRepository repository;
    public final Function2 function;
    public final Object value;

    @Override
    public Object invoke() {
        repository.dataSource.delete(function.invoke(value, Boolean.FALSE));
        return Unit.INSTANCE;
    }

    public ResultFalseAction(DomainRepository repository, Function2 function, Object value) {
        super(0);
        this.repository = repository;
        this.function = function;
        this.value = value;
    }
}
