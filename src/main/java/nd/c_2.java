/*
 * Abstract base that stores a context, by default the completion's own context, and caches the
 * result of intercepted(). intercepted() looks up the element stored under ld.e_2.a_2.a in that
 * context and keeps what its M returns for this object, falling back to this itself;
 * releaseIntercepted() hands a cached value other than this to that element's a0, then replaces
 * the cache with b_2.o.
 */
package nd;

import sd.i_2;

public abstract class c_2 extends a_2 {
    private final ld.f_2 _context;
    private transient ld.d_2<Object> intercepted;

    public c_2(ld.d_2<Object> completion) {
        // With a null completion the stored context is null as well.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public ld.f_2 getContext() {
        ld.f_2 context = this._context;
        i_2.c(context);
        return context;
    }

    public final ld.d_2<Object> intercepted() {
        ld.d_2<Object> continuation = this.intercepted;
        if (continuation == null) {
            ld.f_2 context = getContext();
            int n = ld.e_2.n;
            ld.e_2 interceptor = context.get(ld.e_2.a_2.a);
            if (interceptor == null || (continuation = interceptor.M(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        ld.d_2<Object> continuation = this.intercepted;
        if (!(continuation == null || continuation == this)) {
            ld.f_2 context = getContext();
            int n = ld.e_2.n;
            ld.f_2.a_2 element = context.get(ld.e_2.a_2.a);
            i_2.c(element);
            ((ld.e_2) element).a0(continuation);
        }
        this.intercepted = b_2.o;
    }

    public c_2(ld.d_2<Object> completion, ld.f_2 context) {
        super(completion);
        this._context = context;
    }
}
