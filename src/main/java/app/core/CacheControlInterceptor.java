/*
 * OkHttp interceptor that passes each request on unchanged and rewrites the Cache-Control header
 * of the response it gets back.
 */
package app.core;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response response = chain.proceed(chain.request());
        Response.Builder builder = response.newBuilder();

        // header() replaces any value the server sent; 31449600 seconds is 364 days.
        builder.header("Cache-Control", "max-age=31449600");
        return builder.build();
    }
}
