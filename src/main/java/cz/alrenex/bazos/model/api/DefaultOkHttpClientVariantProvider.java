/*
 * Builds an OkHttpClient by handing a fresh OkHttpClient.Builder to the caller's block, then
 * appending one new b_2 interceptor to the returned builder's d list before constructing the
 * client.
 */
package cz.alrenex.bazos.model.api;

import gc.b_2;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class DefaultOkHttpClientVariantProvider implements OkHttpClientVariantProvider {
    public static final int $stable = 0;

    @Override // cz.alrenex.bazos.model.api.OkHttpClientVariantProvider
    public OkHttpClient provide(Function1 builderBlock) {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) builderBlock.invoke(new OkHttpClient.Builder());
        b_2 interceptor = new b_2();
        builder.d.add(interceptor);
        return new OkHttpClient(builder);
    }
}
