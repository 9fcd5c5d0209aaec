/*
 * Holds the context a limit dialog is built with and the OK button created during that build.
 */
package app.limitdialog;

import android.content.Context;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

public final class DialogViews {

    public Button okButton;
    public final Context context;

    public DialogViews(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
