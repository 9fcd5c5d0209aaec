package app.verify;

import android.widget.TextView;

import cz.alrenex.bazos.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LinkStyle extends Lambda implements Function1
{
    public static final LinkStyle INSTANCE;
    
    public LinkStyle() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        final TextView textView = (TextView)o;
        Intrinsics.checkNotNullParameter(textView, "$this$btnLink");
        textView.setText(textView.getContext().getString(R.string.confirm_phone_bottom_text));
        // Gravity 17 is CENTER. The terms text is made tappable in the fragment's onViewCreated.
        textView.setGravity(17);
        return Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new LinkStyle();
    }
}
