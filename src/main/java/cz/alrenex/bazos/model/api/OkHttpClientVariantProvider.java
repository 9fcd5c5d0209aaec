/*
 * Supplies an OkHttpClient built from a caller-supplied builder configuration block.
 */
package cz.alrenex.bazos.model.api;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public interface OkHttpClientVariantProvider {
    OkHttpClient provide(Function1 builderBlock);
}
