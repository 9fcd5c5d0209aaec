package app.billing

import kotlin.jvm.internal.Intrinsics;;
import io.reactivex.CompletableEmitter;

/**
 * Completes the emitter on response code 0 and fails it with IllegalStateException otherwise.
 */
public final class SetupListener implements i2.b_2 {
    public final CompletableEmitter emitter;

    public SetupListener(CompletableEmitter completableEmitter) {
        this.emitter = completableEmitter;
    }

    @Override
    public void a(i2.d_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0 /* OK */) ((pc.b_2.a_2) emitter).a();
        else ((pc.b_2.a_2) emitter).b(new IllegalStateException("Cant connect"));
    }

    @Override
    public void b() {
    }
}
