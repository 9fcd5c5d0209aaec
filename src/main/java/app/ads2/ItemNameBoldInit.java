package app.ads2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The ad card's title styling: ItemNameTextInit (bold, at most two lines) around the given init.
 */
public final class ItemNameBoldInit extends Lambda<Unit> implements Function1<TextView, Unit> {
    private final ItemNameTextInit itemNameInit;

    public ItemNameBoldInit(Function1<? super TextView, Unit> init) {
        super(1);
        this.itemNameInit = new ItemNameTextInit(init);
    }

    @Override
    public Unit invoke(TextView textView) {
        return itemNameInit.invoke(textView);
    }
}
