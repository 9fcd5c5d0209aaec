package agent;

/**
 * Builds an entity from value with the flag TRUE and inserts it. This is the counterpart of
 * ResultFalseAction, which deletes with FALSE.
 */
public final class ResultTrueAction extends sd.k_2 implements rd.a_2 {
    public final DomainRepository<Object, Object> owner;
    public final rd.p_2<Object, Boolean, Object> callback;
    public final Object value;

    @Override
    public Object invoke() {
        owner.dao.insert(callback.invoke(value, Boolean.TRUE));
        return id.i_2.a;
    }

    public ResultTrueAction(DomainRepository<Object, Object> owner, rd.p_2<Object, ? super Boolean, Object> callback, Object value) {
        super(0);
        this.owner = owner;
        this.callback = (rd.p_2<Object, Boolean, Object>) callback;
        this.value = value;
    }
}
