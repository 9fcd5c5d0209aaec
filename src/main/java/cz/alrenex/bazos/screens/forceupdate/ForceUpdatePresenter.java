package cz.alrenex.bazos.screens.forceupdate;

import app.bridge.BasePresenter;
import app.forceupdate.ForceUpdateView;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdatePresenter extends BasePresenter<ForceUpdateView> {
    public static final int defaultValue = 0;

    @Override
    public void onTakeView(ForceUpdateView view) {
        ForceUpdateView forceUpdateView = (ForceUpdateView) view;
        Intrinsics.checkNotNullParameter(forceUpdateView, "view");
        super.onTakeView(forceUpdateView);
        // The view is handed to the consumer, so every update click is handled against the view it
        // came from.
        forceUpdateView.getUpdateClicks().compose(bindToView()).subscribe(click -> forceUpdateView.openStore());
    }
}
