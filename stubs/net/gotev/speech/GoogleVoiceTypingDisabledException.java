// Stand-in for gotev Speech's GoogleVoiceTypingDisabledException: no activity answers the speech
// recognition intent (voice typing is switched off).
package net.gotev.speech;

public class GoogleVoiceTypingDisabledException extends Exception {
    public GoogleVoiceTypingDisabledException() {
        super("Google voice typing must be enabled");
    }
}
