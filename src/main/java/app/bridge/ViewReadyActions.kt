package app.bridge

import app.view.LoginView

// onViewReady for the app's prebuilt view actions: the lambda classes that take the view as
// receiver and as argument (Function2 of view and view), as the presenters' helpers pass them.

fun <V : LoginView> BasePresenter<V>.onViewReady(action: Function2<in V, in V, *>) {
    onViewReady { action.invoke(this, it) }
}
