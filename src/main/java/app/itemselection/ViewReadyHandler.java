/*
 * Singleton two-argument callback for when an ItemsView is ready. It receives the view both as
 * receiver and as argument and hides the progress indicator; in ItemSelectionFragment this also
 * reveals the list.
 */
package app.itemselection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewReadyHandler extends Lambda<kotlin.Unit> implements Function2<ItemsView, ItemsView, kotlin.Unit> {

    public static final ViewReadyHandler INSTANCE = new ViewReadyHandler();

    public ViewReadyHandler() {
        super(2);
    }

    @Override
    public Unit invoke(ItemsView itemsView, ItemsView itemsView2) {
        ItemsView $this$onViewReady = itemsView;
        Intrinsics.checkNotNullParameter(itemsView, "$this$onViewReady");
        Intrinsics.checkNotNullParameter(itemsView2, "it");
        // Only the receiver is acted on; the second argument is only null-checked.
        $this$onViewReady.showProgress(false);
        return kotlin.Unit.INSTANCE;
    }
}
