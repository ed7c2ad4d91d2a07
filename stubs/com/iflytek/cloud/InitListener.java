package com.iflytek.cloud;

/**
 * Stand-in for iFlytek's InitListener: told how a synthesizer's start went.
 */
public interface InitListener {
    void onInit(int code);
}
