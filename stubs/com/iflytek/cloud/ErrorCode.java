package com.iflytek.cloud;

/**
 * Stand-in for the speech SDK (not served by any registry): only what the app calls.
 */
public class ErrorCode {
  public static final int SUCCESS = 0;
  public static final int ERROR_NO_PERMISSION = 1;
  public static final int ERROR_NO_SPEECH = 2;
}
