/*
 * Serves AddAdFragment in two roles. As an activity-result callback, it switches on kind: 0 treats
 * the result as a permission grant flag, and other kinds mark the photos for refresh. As a no-arg
 * function, invoke ignores kind and opens the photo order dialog.
 */
package app.ad.validation;

import androidx.activity.result.ActivityResultCallback;

import cz.alrenex.bazos.PreferenceKey;
import app.adtype.NoArgFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultHandler implements ActivityResultCallback, NoArgFunction {
    public final int kind;
    public final AddAdFragment fragment;

    public PermissionResultHandler(AddAdFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                AddAdFragment $this$onActivityResult = fragment;
                // A non-Boolean result fails at the cast, and a null result fails at the check
                // below.
                Boolean isGranted = (Boolean) result;
                Intrinsics.checkNotNullParameter($this$onActivityResult, "this$0");
                Intrinsics.checkNotNullParameter(isGranted, "isGranted");
                // On denial nothing happens: location is not requested and the LOCATION_ENABLED
                // property is left unchanged.
                if (isGranted) {
                    $this$onActivityResult.getPresenter().loadMyLocation();
                    // The property value 1 is recorded only after the location load has been
                    // started for a granted request.
                    $this$onActivityResult.getFaTracker().setUserProperty(PreferenceKey.LOCATION_ENABLED, 1);
                }
                return;
            }
            default: {
                AddAdFragment $this$onActivityResult = fragment;
                Intrinsics.checkNotNullParameter($this$onActivityResult, "this$0");
                // The result value is ignored; the flag just records that a refresh is due.
                $this$onActivityResult.shouldRefreshPhotos = true;
                return;
            }
        }
    }

    @Override
    public Object invoke() {
        // A null fragment throws before the dialog call.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showPhotoOrderDialog();
        return Unit.INSTANCE;
    }
}
