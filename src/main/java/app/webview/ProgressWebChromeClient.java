/*
 * Web chrome client that copies a page's load progress onto the given progress bar.
 */
package app.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProgressWebChromeClient extends WebChromeClient {
    public final ProgressBar progressBar;

    @Override
    public void onProgressChanged(@NotNull WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);
        // newProgress runs from 0 to 100, which matches the bar's default maximum, so it is set
        // unchanged.
        progressBar.setProgress(newProgress);
    }

    public ProgressWebChromeClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
