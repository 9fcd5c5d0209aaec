package app.core;

import java.io.IOException;

import http.HttpResponse;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public HttpResponse intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The request goes on unchanged. Only the response that comes back is rewritten.
        HttpResponse response = chain.proceed(chain.request());
        HttpResponse.Builder builder = new HttpResponse.Builder(response);

        // 31449600 seconds is 364 days: 364 × 86400.
        builder.header("Cache-Control", "max-age=31449600");
        return builder.build();
    }
}
