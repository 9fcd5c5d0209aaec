package app.billing;

/**
 * Completes the emitter on response code 0 and fails it with IllegalStateException otherwise.
 */
public final class SetupListener implements i2.b_2 {
    public final gc.c_2 emitter;

    public SetupListener(gc.c_2 completableEmitter) {
        this.emitter = completableEmitter;
    }

    @Override
    public void a(i2.d_2 billingResult) {
        sd.i_2.e(billingResult, "billingResult");
        if (billingResult.a == 0 /* OK */) ((pc.b_2.a_2) emitter).a();
        else ((pc.b_2.a_2) emitter).b(new IllegalStateException("Cant connect"));
    }

    @Override
    public void b() {
    }
}
