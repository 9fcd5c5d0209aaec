/*
 * Labels a TextView with the fixed text "BreadCrumbs" through a reusable one-argument function
 * object.
 */
package app.showcase;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BreadCrumbsLabel extends Lambda<Unit> implements Function1<TextView, Unit> {
    /**
     * Shared stateless instance; invoking it never changes its own state, so one object serves
     * every view.
     */
    public static final BreadCrumbsLabel INSTANCE = new BreadCrumbsLabel();

    public BreadCrumbsLabel() {
        super(1);
    }

    @Override
    public final Unit invoke(TextView btnBreadcrumb) {
        Intrinsics.checkNotNullParameter(btnBreadcrumb, "$this$btnBreadcrumb");
        btnBreadcrumb.setText("BreadCrumbs");
        return Unit.INSTANCE;
    }
}
