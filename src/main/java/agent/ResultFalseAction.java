package agent;

/**
 * Builds an entity from value with the flag FALSE and deletes it through the dao. ResultTrueAction
 * does the reverse, inserting with TRUE.
 */
public final class ResultFalseAction extends sd.k_2 implements rd.a_2 {
    public final DomainRepository<Object, Object> repository;
    public final rd.p_2<Object, Boolean, Object> function;
    public final Object value;

    @Override
    public Object invoke() {
        repository.dao.delete(function.invoke(value, Boolean.FALSE));
        return id.i_2.a;
    }

    public ResultFalseAction(DomainRepository<Object, Object> repository, rd.p_2<Object, ? super Boolean, Object> function, Object value) {
        super(0);
        this.repository = repository;
        this.function = (rd.p_2<Object, Boolean, Object>) function;
        this.value = value;
    }
}
