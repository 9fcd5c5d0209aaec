/*
 * Hook that builds a screen's toolbar inside a parent; AdsBaseFragment passes its factory to
 * AdsLayout.
 */
package ads.ui;

import android.view.ViewManager;

import androidx.appcompat.widget.Toolbar;
import org.jetbrains.anko.AnkoContext;

public interface ToolbarFactory {
    Toolbar createToolbar(ViewManager parent, AnkoContext<? extends Object> context);
}
