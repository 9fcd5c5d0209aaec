package app.ad.validation

import app.bridge.BasePresenter
import app.view.LoginView

// onViewReady for the add-ad view actions, which the presenter's helpers pass as a block: lambda
// classes taking the view as receiver and as argument (Function2 of view and view).

fun <V : LoginView> BasePresenter<V>.onViewReady(block: Function2<in V, in V, *>) {
    onViewReady { block.invoke(this, it) }
}
