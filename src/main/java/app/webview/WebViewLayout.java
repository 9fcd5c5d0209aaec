package app.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.base.BaseView;
import app.ui.error.DimenUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewLayout extends BaseView {
    public WebView webView;

    public WebViewLayout(Context context) {
        super(context);
    }

    @Override
    public View createViewInternal(ef.e_2 ui) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Context ctx = jf.a_2.f(jf.a_2.c(ui), 0);

        bc.b_2 container = new bc.b_2(ctx);

        Function1<Context, ProgressBar> progressBarFactory = ef.a_2.b_4;
        ProgressBar bar = progressBarFactory.invoke(jf.a_2.f(jf.a_2.c(container), 0));
        // The bar is determinate so that the values set by ProgressWebChromeClient are drawn.
        bar.setIndeterminate(false);
        jf.a_2.b(container, bar);

        Function1<Context, WebView> webViewFactory = ef.b_2.b_4;
        WebView web = webViewFactory.invoke(jf.a_2.f(jf.a_2.c(container), 0));
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setDisplayZoomControls(false);
        web.getSettings().setSupportZoom(true);
        // A wide viewport together with overview mode fits pages to the screen width when they
        // first load.
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setDomStorageEnabled(true);
        web.getSettings().setJavaScriptEnabled(true);
        // Both clients share the bar: one toggles its visibility, the other sets its value.
        web.setWebViewClient(new ProgressWebViewClient(bar));
        web.setWebChromeClient(new ProgressWebChromeClient(bar));
        jf.a_2.b(container, web);
        // webView is set here. WebViewFragment loads the url into it in onViewCreated, which runs
        // after createView.
        webView = web;

        bc.c_2 constraints = new bc.c_2();
        constraints.c(container);

        // Progress bar: full width, 6 dp high
        int barWidth = container.getMatchConstraint();
        int barHeight = DimenUtil.dip(container, "context", 6);
        // Constraints are looked up through getId, so the bar and the web view need distinct ids.
        constraints.g(bar.getId(), barWidth);
        constraints.f(bar.getId(), barHeight);
        bc.c_2.c_3[] barConnections = new bc.c_2.c_3[2];
        barConnections[0] = constraints.new c_3(constraints.l, 0);
        barConnections[1] = constraints.new c_3(constraints.p, 0);
        constraints.o(bar, barConnections);

        // Web view fills the remaining constraints
        int webWidth = container.getMatchConstraint();
        int webHeight = container.getMatchConstraint();
        constraints.g(webView.getId(), webWidth);
        constraints.f(webView.getId(), webHeight);
        bc.c_2.c_3[] webConnections = new bc.c_2.c_3[3];
        webConnections[0] = constraints.new c_3(constraints.l, 0);
        webConnections[1] = constraints.new c_3(constraints.p, 0);
        webConnections[2] = constraints.new c_3(constraints.m, 0);
        constraints.o(webView, webConnections);

        constraints.b(container, true);
        container.setConstraintSet(null);
        container.requestLayout();

        jf.a_2.b(ui, container);
        return container;
    }
}
