/*
 * Passes an activity result to AddPhotoDialog according to the callbackType fixed at construction.
 * Type 0 expects a Boolean permission result, type 1 expects an ActivityResult handled with 14,
 * and every other value expects an ActivityResult handled with 12.
 */
package app.addphoto;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback<O> implements ActivityResultCallback<O> {

  public final int callbackType;
  public final AddPhotoDialog dialog;

  public ResultCallback(AddPhotoDialog addPhotoDialog, int i) {
    this.callbackType = i;
    this.dialog = addPhotoDialog;
  }

  @Override
  public final void onActivityResult(O obj) {
    // Only 0 and 1 have their own branches, so any other value, such as 2 or -1, takes the default
    // path with 12.
    switch (this.callbackType) {
      case 0: {
        AddPhotoDialog dialog = this.dialog;
        Boolean isGranted = (Boolean) obj;
        int marker = AddPhotoDialog.INIT_MARKER;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(isGranted, "isGranted");
        // A denial (false) does nothing at all; only a grant reaches the dialog.
        if (isGranted) {
          dialog.onPermissionGranted();
        }
        return;
      }
      case 1: {
        AddPhotoDialog dialog = this.dialog;
        ActivityResult result = (ActivityResult) obj;
        int marker = AddPhotoDialog.INIT_MARKER;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        dialog.handleActivityResult(14, result);
        return;
      }
      default: {
        AddPhotoDialog dialog = this.dialog;
        ActivityResult result = (ActivityResult) obj;
        int marker = AddPhotoDialog.INIT_MARKER;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        dialog.handleActivityResult(12, result);
        return;
      }
    }
  }
}
