/*
 * A dialog button listener that cancels the dialog it belongs to. A single shared stateless
 * instance serves every dialog that uses it.
 */
package app.detail;

import android.content.DialogInterface;

/**
 * Negative button listener that cancels the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
