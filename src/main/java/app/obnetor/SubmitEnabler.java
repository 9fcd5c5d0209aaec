/*
 * Two-argument callback bound to a presenter that decides from the presenter's code, mode and
 * state whether the voucher submit button is enabled.
 */
package app.obnetor;

import cz.alrenex.bazos.screens.top.voucher.TopAdVoucherPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubmitEnabler extends Lambda implements Function2 {
    public final TopAdVoucherPresenter presenter;

    public SubmitEnabler(TopAdVoucherPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        TopAdVoucherView view = (TopAdVoucherView) o1;
        // When this check returns true, submit is disabled whatever the mode.
        boolean blank = ae.k_2.T(this.presenter.code);
        boolean enabled = true;
        if (!blank) {
            TopAdVoucherPresenter presenter = this.presenter;
            // Only mode 0 looks at submitAllowed; in any other mode a code that passes the check
            // enables submit. For example, mode 1 with submitAllowed false still gives true.
            if (presenter.mode == 0 ? !presenter.getState().submitAllowed : false) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        view.setSubmitEnabled(enabled);
        return Unit.INSTANCE;
    }
}
