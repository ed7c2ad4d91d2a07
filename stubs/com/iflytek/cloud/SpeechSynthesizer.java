package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * Stand-in for iFlytek's SpeechSynthesizer (there is no speech engine here): it starts at once,
 * and speaking a text writes it to the log (tag "SpeechSynthesizer") and tells the listener, on
 * the main thread, that speaking began and completed.
 */
public class SpeechSynthesizer {
    private final Handler handler;

    private SpeechSynthesizer(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer(context);
        synthesizer.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInit(ErrorCode.SUCCESS);
            }
        });
        return synthesizer;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.i("SpeechSynthesizer", "speak: " + text);
                listener.onSpeakBegin();
                listener.onCompleted(null);
            }
        });
        return ErrorCode.SUCCESS;
    }
}
