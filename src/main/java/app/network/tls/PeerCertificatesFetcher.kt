/*
 * On each call, returns connection.d's c() list with every element cast to X509Certificate. A null
 * d throws.
 */
package app.network.tls

import java.security.cert.X509Certificate

import kotlin.jvm.internal.Lambda

import okhttp3.internal.connection.f_2

class PeerCertificatesFetcher(
    val connection: f_2,
) : Lambda<List<X509Certificate>>(0), () -> List<X509Certificate> {
    override operator fun invoke() = connection.d!!.c().map { it as X509Certificate }
}
