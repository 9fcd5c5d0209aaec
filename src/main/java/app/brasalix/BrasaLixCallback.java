/*
 * Writes each string emitted to this RxJava Consumer into one of two price fields on
 * BrasaLixPresenter. The kind fixed at construction picks the field, so one class serves both the
 * lower and the upper price input.
 */
package app.brasalix;

import cz.alrenex.bazos.screens.brasalix.BrasaLixPresenter;


import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class BrasaLixCallback implements Consumer {
    public final int kind;
    public final BrasaLixPresenter presenter;

    // Stores the entered text in the presenter: kind 0 is the lower price, any other kind the upper one.
    @Override
    public final void accept(Object value) {
        // Starts empty, so a null or zero-length emission stores "" instead of keeping the earlier
        // price. For example, "" or null stores "", while "500" stores "500".
        String price = "";
        switch (this.kind) {
            case 0:
                {
                    BrasaLixPresenter target = this.presenter;
                    String it = (String) value;
                    // Throws from the Kotlin runtime if the presenter passed to the constructor
                    // was null.
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    if (it != null && it.length() != 0) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        price = it;
                    }
                    target.priceFrom = price;
                    return;
                }
            default:
                {
                    BrasaLixPresenter target = this.presenter;
                    String it = (String) value;
                    Intrinsics.checkNotNullParameter(target, "this$0");
                    if (it != null && it.length() != 0) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        price = it;
                    }
                    target.priceTo = price;
                    return;
                }
        }
    }

    /**
     * kind 0 routes values to priceFrom; every other value, such as 1 or 2, routes them to
     * priceTo.
     */
    public BrasaLixCallback(BrasaLixPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }
}
