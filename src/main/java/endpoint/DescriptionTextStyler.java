/*
 * A one-argument callback that styles the dialog's description TextView. It sets the text from the
 * endpoint message string resource, looked up through the owning fragment, then adds top and
 * bottom padding. Fragment.getString needs an attached fragment, so the callback must run while
 * the fragment can still resolve resources.
 */
package endpoint;

import android.content.Context;
import android.widget.TextView;

import cz.alrenex.bazos.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewExtensions;
import org.jetbrains.anko.DimensionsKt;

public final class DescriptionTextStyler extends Lambda implements Function1 {
    public final EndpointDialogFragment fragment;

    public DescriptionTextStyler(EndpointDialogFragment endpointDialogFragment) {
        super(1);
        this.fragment = endpointDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        // The argument is the Anko receiver view; a null view fails here before any styling is
        // done.
        Intrinsics.checkNotNullParameter(textView, "$this$txtDescriptionNormal");
        textView.setText(this.fragment.getString(R.string.dialog_endpoint_message));
        Context context = textView.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // Padding values go through DimensionsKt.dip with the view's own context: 24 above the text and 16
        // below it.
        ViewExtensions.setPaddingTop(textView, DimensionsKt.dip(context, 24));
        Context context2 = textView.getContext();
        Intrinsics.checkNotNullParameter(context2, "context");
        ViewExtensions.setPaddingBottom(textView, DimensionsKt.dip(context2, 16));
        return Unit.INSTANCE;
    }
}
