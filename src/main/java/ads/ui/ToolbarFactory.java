package ads.ui;

import android.view.ViewManager;

import androidx.appcompat.widget.Toolbar;

/**
 * AdsBaseFragment hands its factory to AdsLayout. Subclasses may return another one.
 */
public interface ToolbarFactory {
    Toolbar createToolbar(ViewManager parent, ef.e_2<? extends Object> context);
}
