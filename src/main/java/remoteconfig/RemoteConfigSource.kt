package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single

/**
 * The remote configuration the app checks at start: the code's defaults are set first, then the
 * fetched values are activated. A failed fetch still yields the config, with the last active (or
 * default) values.
 */
class RemoteConfigSource(private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()) {

    fun fetch(): Single<FirebaseRemoteConfig> = Single.create { emitter ->
        remoteConfig.setDefaultsAsync(DEFAULTS)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (!emitter.isDisposed) {
                emitter.onSuccess(remoteConfig)
            }
        }
    }

    /**
     * The lowest build number that may still run; older builds must update first.
     */
    val minimalBuildNumber: Long
        get() = remoteConfig.getLong(KEY_MINIMAL_BUILD_NUMBER)

    companion object {
        const val KEY_MINIMAL_BUILD_NUMBER = "android_minimal_build_number"

        // No build is forced to update unless the server says so.
        val DEFAULTS: Map<String, Any> = mapOf(KEY_MINIMAL_BUILD_NUMBER to 0L)
    }
}
