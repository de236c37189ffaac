/*
 * Each call stores a new instance and ignores both arguments.
 */
package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for the speech SDK (not served by any registry): only what the app calls.
 */
public class SpeechUtility {
  static SpeechUtility utility;

  public static SpeechUtility createUtility(Context context, String params) {
    utility = new SpeechUtility();
    return utility;
  }
}
