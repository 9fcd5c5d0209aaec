/*
 * Finishes a successful top-ad purchase on the view: it passes the presenter's event bus to
 * registerBindings, hides progress, then calls onPurchaseSuccess, which toasts and leaves the
 * screen. It holds only the presenter it was built with.
 */
package topad.iap.view;

import app.helpers.ViewExtensionsKt;
import app.bus.EventBus;
import cz.alrenex.bazos.screens.top.iap.TopAdIapPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBusReadyAction extends Lambda implements Function2 {

    public final TopAdIapPresenter presenter;

    @Override
    public Object invoke(final Object o, final Object o2) {
        final TopAdIapView view = (TopAdIapView) o;
        final TopAdIapView topAdIapView = (TopAdIapView) o2;
        Intrinsics.checkNotNullParameter((Object) view, "$this$onViewReady");
        Intrinsics.checkNotNullParameter((Object) topAdIapView, "it");
        final EventBus bus = this.presenter.bus;
        // The bus must be set on the presenter before this runs. If it is null, the Kotlin helper
        // below throws an uninitialized-property error and the view is left untouched.
        if (bus != null) {
            ViewExtensionsKt.registerBindings(bus);
            view.showProgress(false);
            view.onPurchaseSuccess();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bus");
        throw null;
    }

    public OnBusReadyAction(final TopAdIapPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
