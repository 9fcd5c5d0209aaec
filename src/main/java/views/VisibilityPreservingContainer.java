/*
 * Linear layout that keeps its visibility across saved instance state. onSaveInstanceState wraps
 * the superclass state in a VisibilitySaver.SavedState that also holds getVisibility().
 * onRestoreInstanceState hands the incoming state to the VisibilitySaver, along with a callback
 * that restores the superclass part.
 */
package views;

import android.content.Context;
import android.os.Parcelable;

import cz.alrenex.bazos.screens.layout.view.VisibilitySaver;




import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko._LinearLayout;

public final class VisibilityPreservingContainer extends _LinearLayout {
    public final VisibilitySaver visibilitySaver = new VisibilitySaver();

    public VisibilityPreservingContainer(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The superclass state is wrapped, not replaced, so the restore path can hand it back to
        // the superclass unchanged.
        VisibilitySaver.SavedState savedState = new VisibilitySaver.SavedState(superState);
        savedState.visibility = getVisibility();
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Hands the inner state back to the superclass once the visibility is restored.
        final class RestoreSuperState extends Lambda implements Function1 {
            RestoreSuperState() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // Calls the _LinearLayout implementation directly, so it skips this override and does not
                // recurse.
                VisibilityPreservingContainer.super.onRestoreInstanceState((Parcelable) obj);
                return Unit.INSTANCE;
            }
        }
        // A new RestoreSuperState is made on each restore; it reaches this view's superclass
        // through VisibilityPreservingContainer.super.
        this.visibilitySaver.restoreVisibility(state, this, new RestoreSuperState());
    }
}
