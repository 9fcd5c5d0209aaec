package configcheck

import remoteconfig.RemoteConfigSource

/**
 * Compares the running build with the minimal build number of the remote configuration.
 */
class ConfigChecker(private val source: RemoteConfigSource) {

    fun isUpdateRequired(buildNumber: Int): Boolean = buildNumber < source.minimalBuildNumber
}
