/*
 * OkHttp interceptor that rewrites the headers of each outgoing request and adjusts the response
 * status. It puts the app's user agent in front of the existing one, strips accents and sanitizes
 * the result, drops Accept-Encoding, adds the token and device id when they are present, and
 * stamps a Date header.
 */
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

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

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
        // Creates the shared UserAgent on the first request, using the global App instance.
        if (UserAgent.instance == null) {
            UserAgent.instance = new UserAgent(app);
        }
        UserAgent userAgent = UserAgent.instance;
        String baseUserAgent = request.header("User-Agent");
        // When the request has no User-Agent header, baseUserAgent is null and the formatted text
        // ends with the literal word null.
        String userAgentText = String.format("%s %s", userAgent.userAgent, baseUserAgent);
        // Strip diacritics from the combined user agent
        String normalized = Normalizer.normalize(userAgentText, Normalizer.Form.NFD);
        // NFD splits a letter such as é into e plus a combining mark, and this pattern then
        // deletes the marks, which leaves e.
        Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
        CharSequence withoutDiacritics = pattern.matcher(normalized).replaceAll("");
        String userAgentValue = StringUtils.sanitize(withoutDiacritics.toString());
        Request.Builder builder = request.newBuilder();
        // Without this header, OkHttp adds gzip itself and decompresses the response
        // transparently.
        builder.removeHeader("Accept-Encoding");
        builder.header("User-Agent", userAgentValue);
        // Rounding down to whole seconds matches the header format, which has no milliseconds.
        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        String token = (String) this.tokenProvider.invoke();
        if (token != null) {
            builder.header("token", token);
        }
        String deviceId = this.spInteractor.getDeviceId();
        if (deviceId != null) {
            builder.header("X-DeviceId", deviceId);
        }
        builder.header("Date", new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US).format(new Date(currentTimeSeconds * 1000)));
        Response response = chain.proceed(builder.build());
        int code = response.code();
        // Report permanent redirects as 308
        if (code == 301) {
            code = 308;
        }
        // The copy keeps every other part of the received response, so only the status code can
        // differ from it.
        return response.newBuilder().code(code).build();
    }
}
