/*
 * Attaches a SwitchClickListener to a TextView so that its clicks run the binder action selected
 * by viewId.
 */
package ad.detail.ui;

import android.widget.TextView;

public final class ClickBinder {

    public static void bindClick(AdDetailBinder adDetailBinder, int viewId, TextView view) {
        view.setOnClickListener(new SwitchClickListener(adDetailBinder, viewId));
    }
}
