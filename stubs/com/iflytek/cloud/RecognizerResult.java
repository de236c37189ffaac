package com.iflytek.cloud;

/**
 * Stand-in for the speech SDK (not served by any registry): only what the app calls.
 */
public class RecognizerResult {
  private final String json;

  RecognizerResult(String json) {
    this.json = json;
  }

  public String getResultString() {
    return json;
  }
}
