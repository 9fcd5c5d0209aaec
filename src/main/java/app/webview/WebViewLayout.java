/*
 * Builds the web page screen's views: a constraint layout holding a horizontal determinate
 * progress bar and a web view with zoom, wide viewport, DOM storage and JavaScript enabled. Both
 * views get generated ids so that a constraint set can size and place them. The same bar is handed
 * to both web clients, which drive its visibility and fill. The web view is kept in webView so the
 * fragment can load a page into it.
 */
package app.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import views.BaseView;
import app.ui.error.DimenUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder;
import org.jetbrains.anko.constraint.layout._ConstraintLayout;
import org.jetbrains.anko.internals.AnkoInternals;

public final class WebViewLayout extends BaseView {
    public WebView webView;

    public WebViewLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Context ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0);

        _ConstraintLayout container = new _ConstraintLayout(ctx);

        Function1<Context, ProgressBar> progressBarFactory = $$Anko$Factories$CustomViews.INSTANCE.getHORIZONTAL_PROGRESS_BAR_FACTORY();
        ProgressBar bar = progressBarFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        // Determinate, so the bar shows the percentage that ProgressWebChromeClient sets instead
        // of running an endless animation.
        bar.setIndeterminate(false);
        // The constraint set addresses views by id, so each view needs a generated id before it
        // can be sized or connected.
        bar.setId(View.generateViewId());
        AnkoInternals.addView(container, bar);

        Function1<Context, WebView> webViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getWEB_VIEW();
        WebView web = webViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        // Built-in pinch zoom stays on while the on-screen zoom buttons are hidden.
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setDisplayZoomControls(false);
        web.getSettings().setSupportZoom(true);
        // Together, the wide viewport and overview mode lay the page out at its own viewport width
        // and start zoomed out to fit the screen.
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setJavaScriptEnabled(true);
        // Both clients share the bar: the view client toggles its visibility and the chrome client
        // sets its fill.
        web.setWebViewClient(new ProgressWebViewClient(bar));
        web.setWebChromeClient(new ProgressWebChromeClient(bar));
        web.setId(View.generateViewId());
        AnkoInternals.addView(container, web);
        webView = web;

        ConstraintSetBuilder constraints = new ConstraintSetBuilder();
        // Starts from the container's current layout, so the settings below add to it.
        constraints.clone(container);

        // Progress bar: full width, 6 dp high
        int barWidth = container.getMatchConstraint();
        int barHeight = DimenUtil.dimenPx(container, "context", 6);
        constraints.constrainWidth(bar.getId(), barWidth);
        constraints.constrainHeight(bar.getId(), barHeight);
        ConstraintSetBuilder.Connection[] barConnections = new ConstraintSetBuilder.Connection[2];
        barConnections[0] = constraints.new Connection(constraints.topToTop, 0);
        barConnections[1] = constraints.new Connection(constraints.startAndEnd, 0);
        constraints.connect(bar, barConnections);

        // Web view fills the remaining constraints
        int webWidth = container.getMatchConstraint();
        int webHeight = container.getMatchConstraint();
        constraints.constrainWidth(webView.getId(), webWidth);
        constraints.constrainHeight(webView.getId(), webHeight);
        ConstraintSetBuilder.Connection[] webConnections = new ConstraintSetBuilder.Connection[3];
        webConnections[0] = constraints.new Connection(constraints.topToTop, 0);
        webConnections[1] = constraints.new Connection(constraints.startAndEnd, 0);
        // With the match-constraint size taken above, connecting the bottom as well as the top
        // lets the web view stretch over the container's full height.
        webConnections[2] = constraints.new Connection(constraints.bottomToBottom, 0);
        constraints.connect(webView, webConnections);

        // Applying the set writes the sizes and connections into the container's children. The
        // container's own constraint set is then cleared, and a layout pass is requested so the
        // new constraints take effect.
        constraints.applyTo(container);
        container.setConstraintSet(null);
        container.requestLayout();

        // The container is attached to the Anko context and returned as the root view.
        AnkoInternals.addView(ui, container);
        return container;
    }
}
