package cz.alrenex.bazos.screens.top.voucher

import app.obnetor.TopAdVoucherView

// onViewReady for the voucher form's binder (InfoTextBinder), a lambda class taking the view as
// receiver and as argument.

fun TopAdVoucherPresenter.onViewReady(infoTextBinder: Function2<in TopAdVoucherView, in TopAdVoucherView, *>) {
    onViewReady { infoTextBinder.invoke(this, it) }
}
