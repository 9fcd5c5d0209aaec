/*
 * View for the empty-agents model: createView builds a secondary medium text view through
 * TextStyles and has EmptyAgentsTextStyle set its message and centring.
 */
package app.agents2;

import android.view.View;
import android.view.ViewGroup;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoContext;


import app.ads2.TextStyles;
import views.BaseView;

public final class EmptyAgentsViewHolder extends BaseView {
    public EmptyAgentsViewHolder(ViewGroup parent) {
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    @Override
    public View createView(AnkoContext ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        return TextStyles.addSecondaryTextMedium(ui, EmptyAgentsTextStyle.INSTANCE);
    }
}
