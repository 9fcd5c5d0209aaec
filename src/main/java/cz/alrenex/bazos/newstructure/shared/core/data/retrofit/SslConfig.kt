/*
 * Pairs an SSL socket factory with the X.509 trust manager used alongside it.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

data class SslConfig(
    val sslSocketFactory: SSLSocketFactory,
    val trustManager: X509TrustManager
)
