// Stand-in for gotev Speech's SpeechDelegate (net.gotev.speech): what a recognition session reports.
package net.gotev.speech;

import java.util.List;

public interface SpeechDelegate {
    void onStartOfSpeech();

    /** Input level in dB, roughly -2 (silence) to 10. */
    void onSpeechRmsChanged(float value);

    void onSpeechPartialResults(List<String> results);

    /** The best final result, or "" when recognition failed. */
    void onSpeechResult(String result);
}
