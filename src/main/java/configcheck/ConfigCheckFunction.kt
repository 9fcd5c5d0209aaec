package configcheck

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Maps a fetched configuration to whether this build (buildNumber) must be updated before use.
 */
class ConfigCheckFunction(private val checker: ConfigChecker, private val buildNumber: Int) : Function<Any, Single<Boolean>> {

    override fun apply(config: Any): Single<Boolean> = Single.fromCallable { checker.isUpdateRequired(buildNumber) }
}
