/*
 * Sealed speech result: Idle, or Content holding two optional strings.
 */
package app.ad.validation

sealed class SpeechResult {
    class Idle : SpeechResult()

    class Content(@JvmField val first: String? = null, @JvmField val second: String? = null) :
        SpeechResult()
}
