/*
 * Before each request, if no device id is saved, fetches a guid from the guid API and stores it as
 * the device id, then forwards the request unchanged.
 */
package cz.alrenex.bazos.newstructure.feature.guid.data.retrofit

import appinfo.AppInfoRepository
import coroutines.CoroutineRunner
import http.HttpResponse
import http.InterceptorChain
import http.RequestInterceptor
import logging.Logger

/**
 * Top-level lock shared by all interceptor instances, so only one fetch runs at a time.
 */
private val SYNC_LOCK = Any()

class GuidInterceptor(
    private val guidApiDescription: GuidApiDescription,
    private val appInfoRepository: AppInfoRepository
) : RequestInterceptor {

    private val isDeviceIdMissing get() = appInfoRepository.getDeviceId() == null

    override fun intercept(chain: InterceptorChain): HttpResponse {
        // acquire guid if not saved
        if (isDeviceIdMissing) {
            synchronized(SYNC_LOCK) {
                // Rechecked under the lock so waiting threads skip the fetch once an id is stored.
                if (isDeviceIdMissing) {
                    CoroutineRunner.runBlocking {
                        // A failed fetch is only logged, and the request still proceeds.
                        runCatching {
                            val guid = guidApiDescription.getGuid().guid
                            appInfoRepository.setDeviceId(guid)
                        }.onFailure {
                            Logger.error(it)
                        }
                    }
                }
            }
        }

        return chain.proceed(chain.request())
    }
}
