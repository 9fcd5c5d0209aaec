package cz.alrenex.bazos.newstructure.shared.core.data.retrofit

import java.security.KeyStore

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal fun getTrustManager(trustStore: KeyStore, firebaseCrashLytics: FirebaseCrashlytics): X509TrustManager {
    val trustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(trustStore)

    // X509TrustManager is first item
    val trustManagers = trustManagerFactory.trustManagers
    // first() throws on an empty array, and the cast throws if the first manager is not X509.
    val trustManager: X509TrustManager = trustManagers.first() as X509TrustManager

    // Extra managers are reported but ignored.
    if (trustManagers.size > 1) {
        firebaseCrashLytics.recordException(UnexpectedTrustManagers(trustManagers))
    }
    return trustManager
}
