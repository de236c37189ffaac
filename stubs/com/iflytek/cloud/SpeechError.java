package com.iflytek.cloud;

/**
 * Stand-in for the speech SDK (not served by any registry): only what the app calls.
 */
public class SpeechError {
  private final int code;

  SpeechError(int code) {
    this.code = code;
  }

  public int getErrorCode() {
    return code;
  }
}
