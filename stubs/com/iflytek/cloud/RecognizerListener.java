/*
 * Only two callbacks are declared here. The SDK's listener also has onVolumeChanged,
 * onBeginOfSpeech, onEndOfSpeech and onEvent.
 */
package com.iflytek.cloud;

/**
 * Stand-in for the speech SDK (not served by any registry): only what the app calls.
 */
public interface RecognizerListener {
  void onResult(RecognizerResult results, boolean isLast);

  void onError(SpeechError error);
}
