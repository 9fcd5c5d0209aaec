/*
 * Web view client that shows the given progress bar when a page starts loading and hides it when
 * the page finishes. When ProgressWebChromeClient is given the same bar, the bar appears, fills as
 * loading proceeds and disappears at the end.
 */
package app.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProgressWebViewClient extends WebViewClient {
    public final ProgressBar progressBar;

    @Override
    public void onPageFinished(@NotNull WebView view, @NotNull String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(@NotNull WebView view, @NotNull String url, @Nullable Bitmap favicon) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageStarted(view, url, favicon);
        // Each new navigation in the view shows the bar again after an earlier finish hid it.
        progressBar.setVisibility(View.VISIBLE);
    }

    public ProgressWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
