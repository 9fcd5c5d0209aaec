// Stand-in for gotev Speech (net.gotev.speech.Speech): a process-wide speech-to-text helper on
// android.speech.SpeechRecognizer that forwards recognition events to a SpeechDelegate.
package net.gotev.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Speech {
    private static final String TAG = Speech.class.getSimpleName();
    /** A stop closer than this to the previous start or stop is ignored. */
    private static final long STOP_THROTTLE_MS = 500;

    private static Speech instance;

    private final Context context;
    private final String callingPackage;
    private SpeechRecognizer recognizer;
    private SpeechDelegate delegate;
    private boolean listening;
    private boolean getPartialResults = true;
    private long lastActionTimestamp;

    private Speech(Context context, String callingPackage) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callingPackage = callingPackage;
    }

    public static synchronized Speech init(Context context, String callingPackage) {
        if (instance == null) instance = new Speech(context, callingPackage);
        return instance;
    }

    public static synchronized Speech getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Speech recognition has not been initialized! call init method first!");
        }
        return instance;
    }

    /** Stops and frees the recognizer; a later init builds a new instance. */
    public synchronized void shutdown() {
        if (recognizer != null) {
            try {
                recognizer.stopListening();
                recognizer.destroy();
            } catch (Exception e) {
                Logger.error(TAG, "Warning while de-initing speech recognizer", e);
            }
            recognizer = null;
        }
        listening = false;
        delegate = null;
        synchronized (Speech.class) {
            if (instance == this) instance = null;
        }
    }

    public Speech setGetPartialResults(boolean getPartialResults) {
        this.getPartialResults = getPartialResults;
        return this;
    }

    public boolean isListening() {
        return listening;
    }

    public void startListening(SpeechDelegate delegate)
            throws SpeechRecognitionNotAvailable, GoogleVoiceTypingDisabledException {
        if (listening) return;
        if (!SpeechRecognizer.isRecognitionAvailable(context)) throw new SpeechRecognitionNotAvailable();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, callingPackage)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, getPartialResults)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            throw new GoogleVoiceTypingDisabledException();
        }
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(context);
            recognizer.setRecognitionListener(new Listener());
        }
        this.delegate = delegate;
        recognizer.startListening(intent);
        // This stub starts no inactivity timer of its own, unlike the library's
        // setStopListeningAfterInactivity delay; a session ends only on stopListening or when the
        // platform recognizer reports a result or an error.
        listening = true;
        lastActionTimestamp = System.currentTimeMillis();
    }

    public void stopListening() {
        if (!listening) return;
        if (System.currentTimeMillis() - lastActionTimestamp < STOP_THROTTLE_MS) {
            Logger.info(TAG, "Throttling stop: it came too soon after the previous action");
            return;
        }
        listening = false;
        lastActionTimestamp = System.currentTimeMillis();
        if (recognizer != null) recognizer.stopListening();
    }

    private final class Listener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
            if (delegate != null) delegate.onStartOfSpeech();
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            if (delegate != null) delegate.onSpeechRmsChanged(rmsdB);
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
            Logger.error(TAG, "Speech recognition error " + error, null);
            finish("");
        }

        @Override
        public void onResults(Bundle results) {
            List<String> texts = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            finish(texts == null || texts.isEmpty() ? "" : texts.get(0));
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            List<String> texts = partialResults == null ? null : partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (delegate != null && texts != null && !texts.isEmpty()) delegate.onSpeechPartialResults(new ArrayList<>(texts));
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }

        private void finish(String result) {
            listening = false;
            if (delegate != null) delegate.onSpeechResult(result);
        }
    }
}
