/*
 * Prepares the selected-images strip: a horizontal list with 16 dp top and bottom padding, hidden
 * until its visibility changes. One shared instance is reused.
 */
package app.ad.validation;

import android.view.View;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.helpers.ViewExtensions;
import views.EpoxyRecyclerList;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.DimensionsKt;

public final class ImagesListSetup extends Lambda implements Function1 {
    public static final ImagesListSetup instance = new ImagesListSetup();

    @Override
    public final Object invoke(Object receiver) {
        EpoxyRecyclerList list = (EpoxyRecyclerList) receiver;
        // Declares that adapter changes do not alter the strip's own size, since AddAdComponent
        // gives it a fixed height. This lets RecyclerView skip re-measuring it.
        list.setHasFixedSize(true);
        Context context = list.getContext();
        ViewExtensions.setVerticalPadding(list, DimensionsKt.dip(context, 16));
        // Items may draw into the padding instead of being cut off at it.
        list.setClipToPadding(false);
        Context layoutContext = list.getContext();
        // 0 is HORIZONTAL; false keeps the items in normal, non-reversed order.
        list.setLayoutManager(new LinearLayoutManager(layoutContext, 0, false));
        list.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public ImagesListSetup() {
        super(1);
    }
}
