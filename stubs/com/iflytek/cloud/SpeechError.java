package com.iflytek.cloud;

/**
 * Stand-in for iFlytek's SpeechError: the stand-in synthesizer never fails, so none is made.
 */
public class SpeechError extends Exception {
}
