package app.di;

import app.remote.PreferencesStore;

import app.useragent.UserAgent;

import app.util.StringUtils;

import cz.alrenex.bazos.App;

import java.io.IOException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

public final class UserAgentInterceptor implements Interceptor {

    public final Function0 tokenProvider;

    public final PreferencesStore spInteractor;

    public UserAgentInterceptor(Function0 tokenProvider, PreferencesStore spInteractor) {
        this.tokenProvider = tokenProvider;
        this.spInteractor = spInteractor;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        App app = App.instance;
        // Created once from the app instance on the first request, then reused.
        if (UserAgent.instance == null) {
            UserAgent.instance = new UserAgent(app);
        }
        UserAgent userAgent = UserAgent.instance;
        String baseUserAgent = request.header("User-Agent");
        // If the request has no User-Agent header, header() returns null and the combined text
        // ends with the literal word null.
        String userAgentText = String.format("%s %s", userAgent.userAgent, baseUserAgent);
        // Strip diacritics from the combined user agent
        String normalized = Normalizer.normalize(userAgentText, Normalizer.Form.NFD);
        // NFD splits an accented letter into a base letter and a combining mark. For example, é
        // becomes e plus U+0301, and this pattern removes the mark.
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        CharSequence withoutDiacritics = pattern.matcher(normalized).replaceAll("");
        String userAgentValue = StringUtils.sanitize(withoutDiacritics.toString());
        Request.Builder builder = new Request.Builder(request);
        builder.f("Accept-Encoding");
        builder.c("User-Agent", userAgentValue);
        // Truncates to whole seconds before the value is multiplied back. For example, 12345 ms
        // becomes 12 s, then 12000 ms in the Date header.
        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        String token = (String) this.tokenProvider.invoke();
        // The token and device id headers are added only when a value exists. Null values leave
        // the header out.
        if (token != null) {
            builder.c("token", token);
        }
        String deviceId = this.spInteractor.getDeviceId();
        if (deviceId != null) {
            builder.c("X-DeviceId", deviceId);
        }
        // Locale.US keeps day and month names in English whatever the device locale is. A new
        // formatter is made per request because SimpleDateFormat is not thread-safe.
        builder.c("Date", new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US).format(new Date(currentTimeSeconds * 1000)));
        Response response = chain.proceed(builder.build());
        // Every part of the response is copied so that a new Response can be built with a possibly
        // changed code.
        int code = response.s;
        Request responseRequest = response.p;
        Protocol protocol = response.q;
        String message = response.r;
        Handshake handshake = response.t;
        Headers.Builder headersBuilder = response.u.newBuilder();
        ResponseBody body = response.v;
        Response networkResponse = response.w;
        Response cacheResponse = response.x;
        Response priorResponse = response.y;
        long sentRequestAtMillis = response.z;
        long receivedResponseAtMillis = response.A;
        Exchange exchange = response.B;
        // Report permanent redirects as 308
        if (code == 301) {
            code = 308;
        }
        // Rebuilding throws IllegalStateException if the code is negative or if the request,
        // protocol or message is null.
        if (!(code >= 0)) {
            throw new IllegalStateException(("code < 0: " + code).toString());
        }
        if (!(responseRequest != null)) {
            throw new IllegalStateException("request == null".toString());
        }
        if (!(protocol != null)) {
            throw new IllegalStateException("protocol == null".toString());
        }
        if (!(message != null)) {
            throw new IllegalStateException("message == null".toString());
        }
        Headers headers = headersBuilder.build();
        // The headers are rebuilt from an unmodified builder, so only the status code can differ
        // from the received response.
        return new Response(responseRequest, protocol, message, code, handshake, headers, body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
    }
}
