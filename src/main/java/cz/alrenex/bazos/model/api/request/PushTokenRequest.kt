/*
 * Request body pairing a device id with its push token; platform defaults to android.
 */
package cz.alrenex.bazos.model.api.request

data class PushTokenRequest(
    val deviceId: String,
    val pushToken: String,
    val platform: String = "android",
)
