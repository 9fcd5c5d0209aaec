/*
 * A single callback class shared by three fragments. The constructor overload used records which
 * fragment it serves: AddAdFragment gives kind 0, AddAgentFragment gives kind 1 and
 * FiltersFragment gives kind 2. When a is called, it disables the received object's controls,
 * applies the dark style if the fragment still has a context, and stores the object in that
 * fragment's googleMap field. The three branches differ only in the cast type.
 */
package app.ad.validation;

import android.content.Context;

import app.screens.addagent.AddAgentFragment;
import cz.alrenex.bazos.screens.filters.FiltersFragment;
import app.helpers.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final
class MapReadyCallback implements i4.d_2 {
    /**
     * Fixed by the constructor and kept in step with view's runtime type, which lets a cast view
     * back without a type check.
     */
    public final int kind;
    public final Object view;
    
    public MapReadyCallback(FiltersFragment view) {
        kind = 2;
        this.view = view;
    }
    
    public MapReadyCallback(AddAdFragment view) {
        kind = 0;
        this.view = view;
    }
    
    public MapReadyCallback(AddAgentFragment view) {
        kind = 1;
        this.view = view;
    }
    
    @Override
    public final void a(i4.b_2 it) {
        // Kinds 0 and 1 are matched explicitly; kind 2 falls through to the default branch.
        switch (kind) {
            case 0: {
                AddAdFragment $this$onMapReady = (AddAdFragment) view;
                Intrinsics.checkNotNullParameter($this$onMapReady, "this$0");
                ViewExtensionsKt.disableMapControls(it);
                Context context = $this$onMapReady.getContext();
                // getContext is null when the fragment is detached; styling is then skipped, but
                // the controls are still disabled and the object is still stored.
                if (context != null) {
                    ViewExtensionsKt.setDarkMapStyle(it, context);
                }
                $this$onMapReady.googleMap = it;
                return;
            }
            case 1: {
                AddAgentFragment $this$onMapReady = (AddAgentFragment) view;
                Intrinsics.checkNotNullParameter($this$onMapReady, "this$0");
                ViewExtensionsKt.disableMapControls(it);
                Context context = $this$onMapReady.getContext();
                // The same null-context rule as the first branch: without a context only the
                // styling step is skipped.
                if (context != null) {
                    ViewExtensionsKt.setDarkMapStyle(it, context);
                }
                $this$onMapReady.googleMap = it;
                return;
            }
            default: {
                // This branch is reached for kind 2, which only the FiltersFragment constructor
                // sets.
                FiltersFragment $this$onMapReady = (FiltersFragment) view;
                Intrinsics.checkNotNullParameter($this$onMapReady, "this$0");
                ViewExtensionsKt.disableMapControls(it);
                Context context = $this$onMapReady.getContext();
                if (context != null) {
                    ViewExtensionsKt.setDarkMapStyle(it, context);
                }
                $this$onMapReady.googleMap = it;
                return;
            }
        }
    }
}
