/*
 * Two-argument callback holding a presenter and a failure; when invoked, it shows on a
 * TopAdVoucherView the message the presenter parses from the failure's HTTP error body.
 */
package app.obnetor;

import cz.alrenex.bazos.screens.top.voucher.TopAdVoucherPresenter;

import app.bridge.BasePresenter;

import retrofit2.HttpException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageShower extends Lambda implements Function2 {
    public final TopAdVoucherPresenter presenter;
    public final Throwable exception;

    public ErrorMessageShower(TopAdVoucherPresenter presenter, Throwable exception) {
        super(2);
        this.presenter = presenter;
        this.exception = exception;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The view comes from the second argument and the first is ignored.
        TopAdVoucherView view = (TopAdVoucherView) o1;
        BasePresenter basePresenter = this.presenter;
        Throwable exception = this.exception;
        // The stored throwable must be an HttpException; any other type makes this cast throw
        // ClassCastException.
        HttpException e = (HttpException) exception;
        view.showError(basePresenter.parseErrorBody(e).getMessage());
        return Unit.INSTANCE;
    }
}
