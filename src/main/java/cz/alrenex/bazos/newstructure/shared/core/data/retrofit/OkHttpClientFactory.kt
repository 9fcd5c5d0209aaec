/*
 * Builds per-country OkHttp clients. `create` pulls dependencies from the Koin scope and lets the
 * variant provider own the builder. `configureClient` then sets 30-second timeouts, passes the
 * builder through `integrateIfNeeded`, and adds the shared network interceptor ahead of any
 * caller-supplied ones. For each request, the shared interceptor copies the headers, drops
 * Accept-Encoding, rebuilds User-Agent, and adds token, device id and Date. It also reports a 301
 * response code as 308.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit

import android.os.Build
import appinfo.AppInfoRepository
import country.Country
import cz.alrenex.bazos.model.api.OkHttpClientVariantProvider
import cz.alrenex.bazos.newstructure.feature.profile.domain.ProfileRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.scope.Scope
import timber.log.Timber
import token.Token
import useragent.UserAgentProvider
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class OkHttpClientFactory(
    private val scope: Scope,
) {

    fun create(
        country: Country,
        networkInterceptors: List<Interceptor> = emptyList(),
    ): OkHttpClient {
        // Resolved once per `create` call, before the builder lambda runs, so every client built
        // by this call shares the same integrator instance.
        val nmR1AndLowerSslConfigIntegrator: NMR1AndLowerSslConfigIntegrator = scope.get()
        return scope.get<OkHttpClientVariantProvider>()
            .provide {
                // Inside `provide` the builder is the lambda receiver, so it is forwarded
                // explicitly as `this`.
                configureClient(
                    nmR1AndLowerSslConfigIntegrator = nmR1AndLowerSslConfigIntegrator,
                    country = country,
                    networkInterceptors = networkInterceptors,
                    builder = this,
                )
            }
    }

    private fun configureClient(
        nmR1AndLowerSslConfigIntegrator: NMR1AndLowerSslConfigIntegrator,
        country: Country,
        networkInterceptors: List<Interceptor>,
        builder: OkHttpClient.Builder,
    ): OkHttpClient.Builder {
        builder.apply {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }
        return builder
            .integrateIfNeeded(nmR1AndLowerSslConfigIntegrator)
            .addCommonNetworkInterceptor(country = country)
            .apply {
                // Added after the common interceptor, so OkHttp runs these later in the chain and
                // they see the rewritten headers.
                networkInterceptors.forEach { addNetworkInterceptor(it) }
            }
    }

    private fun OkHttpClient.Builder.addCommonNetworkInterceptor(country: Country): OkHttpClient.Builder {
        val profileRepository: ProfileRepository = scope.get()
        val appInfoRepository: AppInfoRepository = scope.get()
        val userAgentProvider: UserAgentProvider = scope.get()

        networkInterceptors()
            .add(Interceptor { chain ->
                val token = runBlocking { profileRepository.getToken(country) }
                val oldRequest = chain.request()

                val newHeaders = Headers.Builder()
                    .apply {
                        val oldHeaders = oldRequest.headers
                        // Copying by index keeps repeated header names and their original order.
                        for (i in 0 until oldHeaders.size) {
                            add(oldHeaders.name(i), oldHeaders.value(i))
                        }
                    }
                    .removeAll(BazosHeaders.ACCEPT_ENCODING)
                    .setNormalizedUserAgent(userAgentProvider, oldRequest)
                    .setTokenIfPossible(token)
                    .setDeviceIdIfPossible(appInfoRepository.deviceId())
                    .setDate()
                    .build()

                val newRequest = oldRequest.newBuilder()
                    .headers(newHeaders)
                    .build()

                val response = chain.proceed(newRequest)

                response.newBuilder()
                    .run {
                        // Responses with code 301 are passed on as 308
                        if (response.code == 301) {
                            code(308)
                        } else {
                            code(response.code)
                        }
                    }
                    .build()
            })

        return this
    }

    private fun Headers.Builder.setDate(): Headers.Builder {
        // `Locale.US` keeps English day and month names whatever the device locale is. A fresh
        // formatter is built on each request and uses the default time zone.
        val date = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US).format(Date())
        set(BazosHeaders.DATE, date)
        return this
    }

    private fun Headers.Builder.setDeviceIdIfPossible(deviceId: String?): Headers.Builder {
        // `set` replaces any header of the same name. A null id leaves the request unchanged.
        deviceId?.let { set(BazosHeaders.DEVICE_ID, it) }
        return this
    }

    private fun Headers.Builder.setTokenIfPossible(token: Token?): Headers.Builder {
        // Only the token's `value` is sent, under the lowercase name `token`.
        token?.let { set(BazosHeaders.TOKEN, it.value) }
        return this
    }

    private fun Headers.Builder.setNormalizedUserAgent(
        userAgentProvider: UserAgentProvider,
        request: Request
    ): Headers.Builder {
        Timber.d("Device model: ${Build.MODEL}")
        val requestUnscopedUserAgentHeader = request.header(BazosHeaders.USER_AGENT)
        val userAgentConfig = userAgentProvider.getConfig()
        // With prefix "app" and an incoming header "x" this yields "app x". With no incoming
        // header it yields just "app".
        val userAgentVal = String.format(
            "%s%s",
            userAgentConfig.prefix,
            if (requestUnscopedUserAgentHeader == null) "" else " $requestUnscopedUserAgentHeader"
        )
        // The transformed value (or the raw one if there is no transformer) is lowercased and
        // decomposed to NFD. Combining marks are then stripped, so "é" becomes "e".
        val unaccentHeaderValue = Normalizer.normalize(
            (userAgentConfig.transformer?.transform(
                userAgentVal
            ) ?: userAgentVal).lowercase(Locale.getDefault()),
            Normalizer.Form.NFD
        )
            .let { Pattern.compile("[\\p{InCombiningDiacriticalMarks}]").matcher(it) }
            .replaceAll("")
            .trim()

        // Clears any existing User-Agent so only the rebuilt value is left.
        removeAll(BazosHeaders.USER_AGENT)
        // OkHttp's `set` throws on characters outside printable ASCII. The catch logs the error
        // and falls back to adding the value without that check.
        try {
            set(BazosHeaders.USER_AGENT, unaccentHeaderValue)
        } catch (e: Throwable) {
            Timber.e(e)
            addUnsafeNonAscii(BazosHeaders.USER_AGENT, unaccentHeaderValue)
        }
        return this
    }

    /**
     * Header names read or written by the common interceptor.
     */
    object BazosHeaders {
        const val USER_AGENT = "User-Agent"
        const val TOKEN = "token"
        const val DEVICE_ID = "X-DeviceId"
        const val ACCEPT_ENCODING = "Accept-Encoding"
        const val DATE = "Date"
    }
}
