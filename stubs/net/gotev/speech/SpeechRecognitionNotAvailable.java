// Stand-in for gotev Speech's SpeechRecognitionNotAvailable: the device has no speech recognizer.
package net.gotev.speech;

public class SpeechRecognitionNotAvailable extends Exception {
    public SpeechRecognitionNotAvailable() {
        super("Speech recognition not available");
    }
}
