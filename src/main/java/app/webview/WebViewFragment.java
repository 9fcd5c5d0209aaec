/*
 * Screen that shows a single web page in a WebViewLayout, taking the title and address from the
 * fragment arguments under the keys "title" and "url". onCreateView builds the layout,
 * onViewCreated loads the page into its web view, and onInitActionBar shows the title with an up
 * button. The phone confirmation and password dialog callbacks do nothing here except report a
 * NotImplementedError.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.ui.BaseScreenFragment;
import app.common2.ErrorReporter;

import cz.alrenex.bazos.AnalyticsEvent;
import cz.alrenex.bazos.model.domain.Url;
import cz.alrenex.bazos.screens.confirm.ConfirmPhoneSource;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebViewFragment extends BaseScreenFragment {

    public WebViewLayout layout;

    @Override
    public String getTitle() {
        // Falls back to an empty title when there are no arguments or no "title" entry.
        Bundle arguments = this.getArguments();
        String title = "";
        if (arguments != null) {
            String string = arguments.getString("title");
            if (string != null) {
                title = string;
            }
        }
        return title;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container must be non-null because the layout needs its context. A null container
        // throws here, before any view is built.
        Intrinsics.checkNotNull(container);
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container!!.context");
        layout = new WebViewLayout(context);
        return layout.getView();
    }

    @Override
    public void onInitActionBar(@Nullable androidx.appcompat.app.ActionBar navbar, @Nullable Toolbar toolbar) {
        super.onInitActionBar(navbar, toolbar);
        if (navbar != null) {
            navbar.setDisplayHomeAsUpEnabled(true);
        }

        // Both action bar steps are skipped when there is no action bar. The title comes from the
        // arguments through getTitle().
        if (navbar != null) {
            navbar.setTitle(getTitle());
        }
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Depends on layout having been set in onCreateView. With no arguments or no "url"
            // entry, nothing is loaded and the web view stays blank.
            Url url = (Url) arguments.getParcelable("url");
            if (url != null) {
                layout.webView.loadUrl(url.value);
            }
        }
    }

    @Override
    public boolean setNavbarVisibility() {
        return false;
    }

    @Override
    public void openPhoneConfirmScreen(@NotNull ConfirmPhoneSource mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // The request is only reported, so no confirmation screen opens.
        ErrorReporter.reportFailure(new NotImplementedError("openPhoneConfirmScreen is not implemented"));
    }

    @Override
    public void showPasswordDialog(boolean showConfirmField) {
        // As above, no dialog is shown; the flag is ignored.
        ErrorReporter.reportFailure(new NotImplementedError("showPasswordDialog is not implemented"));
    }

    @Override
    public AnalyticsEvent getScreenName() {
        // This screen gives no analytics screen name.
        return null;
    }

}
