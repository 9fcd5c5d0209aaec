/*
 * Two-argument callback bound to one TopAdVoucherPresenter that shows the empty-voucher message on
 * a TopAdVoucherView.
 */
package app.obnetor;

import android.app.Application;

import cz.alrenex.bazos.R;
import cz.alrenex.bazos.screens.top.voucher.TopAdVoucherPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyVoucherError extends Lambda implements Function2 {
    public final TopAdVoucherPresenter presenter;

    public EmptyVoucherError(TopAdVoucherPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The view comes from the first argument and the second is ignored. The text is resolved
        // through the presenter's Application context.
        TopAdVoucherView receiver = (TopAdVoucherView) o;
        Application ctx = this.presenter.ctx;
        String string = ctx.getString(R.string.voucher_empty);
        receiver.showError(string);
        return Unit.INSTANCE;
    }
}
